package app.compass;

public final class ViewModelFactoryProducer extends e.j.b.f_2 implements e.j.a.a {
    public final c.o.b.q fragment;

    /**
     * Uses the activity's default factory, matching the store above; throws if the fragment is
     * detached.
     */
    @Override
    public Object a() {
        c.r.e0 factory = fragment.e0().m();
        e.j.b.e_2.c(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
    public ViewModelFactoryProducer(c.o.b.q fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}

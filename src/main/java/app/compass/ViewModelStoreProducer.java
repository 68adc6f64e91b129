package app.compass;

import c.r.i0;

public final class ViewModelStoreProducer extends e.j.b.f_2 implements e.j.a.a {
    public final c.o.b.q fragment;

    /**
     * Reads the activity's store, so it throws if the fragment is not attached when the view model
     * is first requested.
     */
    @Override
    public Object a() {
        i0 store = fragment.e0().h();
        e.j.b.e_2.c(store, "requireActivity().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(c.o.b.q fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}

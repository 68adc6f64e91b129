/*
 * Turns text into torch timing. A static table maps each letter A to Z to dots and dashes. encode
 * turns a string into a queue of delay groups: a letter's group alternates 175 for a dot or 650
 * for a dash with 200 between symbols, and a lone 650 group separates letters. Letters are matched
 * after uppercasing, and every other character is skipped.
 */
package app.flash;

import kotlin.collections.MapsKt;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public final class MorseEncoder {
    public static final MorseEncoder INSTANCE = new MorseEncoder();
    /**
     * Insertion-ordered, with uppercase letters as the only keys, so a lookup for any other
     * character returns null.
     */
    public static final Map<Character, String> morseCodes;

    static {
        Pair<Character, String>[] pairs = new Pair[26];
        pairs[0] = new Pair<>('A', ".-");
        pairs[1] = new Pair<>('B', "-...");
        pairs[2] = new Pair<>('C', "-.-.");
        pairs[3] = new Pair<>('D', "-..");
        pairs[4] = new Pair<>('E', ".");
        pairs[5] = new Pair<>('F', "..-.");
        pairs[6] = new Pair<>('G', "--.");
        pairs[7] = new Pair<>('H', "....");
        pairs[8] = new Pair<>('I', "..");
        pairs[9] = new Pair<>('J', ".---");
        pairs[10] = new Pair<>('K', "-.-");
        pairs[11] = new Pair<>('L', ".-..");
        pairs[12] = new Pair<>('M', "--");
        pairs[13] = new Pair<>('N', "-.");
        pairs[14] = new Pair<>('O', "---");
        pairs[15] = new Pair<>('P', ".--.");
        pairs[16] = new Pair<>('Q', "--.-");
        pairs[17] = new Pair<>('R', ".-.");
        pairs[18] = new Pair<>('S', "...");
        pairs[19] = new Pair<>('T', "-");
        pairs[20] = new Pair<>('U', "..-");
        pairs[21] = new Pair<>('V', "...-");
        pairs[22] = new Pair<>('W', ".--");
        pairs[23] = new Pair<>('X', "-..-");
        pairs[24] = new Pair<>('Y', "-.--");
        pairs[25] = new Pair<>('Z', "--..");
        // mapCapacity sizes the map so the 26 entries fit without rehashing.
        Map<Character, String> map = new LinkedHashMap<>(MapsKt.mapCapacity(26));
        int index = 0;
        while (index < 26) {
            Pair<Character, String> pair = pairs[index];
            index++;
            map.put(pair.getFirst(), pair.getSecond());
        }
        morseCodes = map;
    }

    public static final ArrayDeque<ArrayDeque<Long>> encode(String text) {
        ArrayDeque<ArrayDeque<Long>> delays = new ArrayDeque<>();
        // Locale.ROOT makes the case mapping independent of the device locale. For example, 'i'
        // still maps to 'I' under a Turkish locale.
        String upperCase = text.toUpperCase(Locale.ROOT);
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            // Characters with no code, such as digits or spaces, add nothing: a gap of their own
            // would make the player flip the torch once more and invert the rest.
            String code = morseCodes.get(Character.valueOf(upperCase.charAt(i)));
            if (code != null) {
                ArrayDeque<Long> symbolDelays = new ArrayDeque<>();
                int codeLength = code.length();
                for (int j = 0; j < codeLength; j++) {
                    symbolDelays.add(Long.valueOf(code.charAt(j) == '.' ? 175 : 650));
                    symbolDelays.add(200L);
                }
                // Drops the trailing 200 so a letter ends on its last on-time. For "A" (.-) the
                // group becomes [175, 200, 650].
                symbolDelays.pollLast();
                delays.add(symbolDelays);
                // Gap after every character.
                ArrayDeque<Long> characterGap = new ArrayDeque<>();
                characterGap.add(650L);
                delays.add(characterGap);
            }
        }
        // Removes the gap after the last letter, so "AE" yields [[175, 200, 650], [650], [175]].
        // Text with no letters gives an empty deque, because pollLast on an empty ArrayDeque
        // returns null and does not throw.
        delays.pollLast();
        return delays;
    }
}

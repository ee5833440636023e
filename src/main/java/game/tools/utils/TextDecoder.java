/*
 * Rewrites text one line at a time, swapping characters in marked lines, and offers two lookup
 * tables that map a string key to a replacement string. encodeLines splits the input on newlines
 * and checks each line for PREFIX. Each character of a marked line is sent through lookupChar, and
 * unmarked lines are copied through untouched. lookupChar and lookupWord both work in two stages:
 * a switch on the key's hashCode, confirmed by equals, picks an index from 0 to 65, and a second
 * switch turns that index into the result string. Nothing is stored between calls, and PREFIX is
 * the only shared value, set once when the class loads.
 */
package game.tools.utils;

import com.bumptech.glide.StringDecoder;

/**
 * All members are static and the class is abstract, so callers use the methods through the class
 * name and never create an instance.
 */
public abstract class TextDecoder {

    /**
     * Computed once during class initialization and reused by encodeLines, both to test each line
     * and to start each rewritten line. Changing it changes which lines get rewritten.
     */
    public static final String PREFIX = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

    // Lines starting with PREFIX keep the prefix; every character from index 7 on is mapped through lookupChar
    public static String encodeLines(final String lines) {
        // String.split with no limit drops trailing empty strings, so newlines at the end of the
        // input are not kept in the output, though blank lines in the middle are. A carriage
        // return before each newline stays at the end of its line.
        final String[] ss = lines.split("\n");
        // Every line is appended with a newline in front of it, so the builder always begins with
        // one extra separator, which is removed at the return.
        final StringBuilder sb = new StringBuilder();
        for (final String line : ss) {
            // The check is a plain prefix match, so it is case-sensitive and tests only the start
            // of the line, not text further in.
            if (line.startsWith(PREFIX)) {
                // The rewritten line starts with PREFIX itself, not with the line's own first
                // seven characters. Whatever those characters are, the loop below never reads
                // them.
                sb.append("\n").append(PREFIX);
                // The starting index is fixed at 7 and does not follow PREFIX's length. For
                // example, a marked line of length 10 runs j = 7, 8, 9 and so makes three lookups.
                // A marked line of length 7 or less makes no lookups and comes out as PREFIX
                // alone.
                for (int j = 7; j < line.length(); j++) {
                    // substring(j, j + 1) takes a single UTF-16 unit. A character outside the
                    // Basic Multilingual Plane is therefore looked up as two separate halves. Each
                    // lookup result is appended as it is, whatever its length, so the output line
                    // can differ in length from the input.
                    sb.append(TextDecoder.lookupChar(line.substring(j, j + 1)));
                }
            } else {
                // Unmarked lines take no part in any lookup; only the newline separator is added
                // in front.
                sb.append("\n").append(line);
            }
        }
        // substring(1) removes the leading newline added before the first line. For an input of
        // "a\nb", the builder holds "\na\nb" and the result is "a\nb". An empty input splits into
        // one empty line and returns an empty string.
        return sb.toString().substring(1);
    }

    // Keys are matched by hash first and confirmed with equals; unknown input is returned unchanged
    public static String lookupWord(String data) {
        // Starting from the input means every path that does not reach a numbered case in the
        // second switch returns the caller's own string unchanged.
        String result = data;
        // -1 is outside the range 0 to 65 used by the second switch, so it marks "no key matched"
        // and falls through to that switch's default.
        int index = -1;
        // The hash switch only narrows the search to a single candidate key. Because different
        // strings can share a hash, a matching label alone is not enough, and each case also tests
        // equals before setting the index.
        switch (data.hashCode()) {
            // Worked example: input whose hashCode is 1536 lands here. If it also equals this
            // case's key, index becomes 50 and the second switch returns the string for case 50.
            // If it only shares the hash, index stays -1 and the input comes back unchanged.
            case 1536:
                // equals is exact and case-sensitive, so the key must match character for
                // character. The key string is rebuilt by the decoder call each time this line
                // runs.
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 50;
                }
                // Every case ends in a break, so a hash match that fails the equals test never
                // falls into the next case's check.
                break;
            // The labels rise in order, but the indices they set do not; here the next hash gives
            // 49, one below the previous case's 50. Each hash label is tied to its index, so
            // moving a key means editing both switches together.
            case 1537:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 49;
                }
                break;
            case 1539:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 51;
                }
                break;
            case 1544:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 42;
                }
                break;
            case 1545:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 41;
                }
                break;
            case 1553:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 44;
                }
                break;
            case 1554:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 43;
                }
                break;
            case 1555:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 46;
                }
                break;
            case 1556:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 45;
                }
                break;
            case 1557:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 48;
                }
                break;
            case 1558:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 47;
                }
                break;
            // Each index from 0 to 65 is set by exactly one case in this switch. Giving two keys
            // the same index would make them share one result string.
            case 1567:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 34;
                }
                break;
            case 1568:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 33;
                }
                break;
            case 1569:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 36;
                }
                break;
            case 1570:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 35;
                }
                break;
            case 1571:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 38;
                }
                break;
            case 1572:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 37;
                }
                break;
            case 1573:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 40;
                }
                break;
            case 1574:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 39;
                }
                break;
            case 1575:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 26;
                }
                break;
            case 1584:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 28;
                }
                break;
            case 1585:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 27;
                }
                break;
            case 1586:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 30;
                }
                break;
            case 1587:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 29;
                }
                break;
            case 1588:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 32;
                }
                break;
            case 1589:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 31;
                }
                break;
            case 1598:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 1599:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 1601:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 25;
                }
                break;
            // Index 64 sits among much smaller neighbours, which shows that the index numbers
            // follow no simple rule of hash order. Only the pairings written out here decide the
            // mapping.
            case 1604:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 64;
                }
                break;
            case 1606:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1607:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 1615:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1616:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1617:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 1618:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 1619:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1620:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 1629:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 1630:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1631:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 1632:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 1633:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1634:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1635:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 1636:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            // Index 0 is reached only through hash 1637 after the equals test. Nothing here
            // relates the order of keys to the order of results.
            case 1637:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1646:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 1647:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1648:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 1649:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 1650:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 1651:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 1660:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 62;
                }
                break;
            case 1661:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 61;
                }
                break;
            case 1664:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 52;
                }
                break;
            case 1668:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 54;
                }
                break;
            case 1669:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 53;
                }
                break;
            case 1677:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 56;
                }
                break;
            case 1678:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 55;
                }
                break;
            case 1679:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 58;
                }
                break;
            case 1680:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 57;
                }
                break;
            case 1681:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 60;
                }
                break;
            case 1682:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 59;
                }
                break;
            // Index 65, the highest used, belongs to this case, so the second switch needs cases
            // up to 65 for every key in this table to be translated.
            case 1695:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 65;
                }
                break;
            // The largest hash label in the table. Any hash above it, or any hash missing from the
            // labels, goes straight to default with index still -1.
            case 1698:
                if (data.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 63;
                }
                break;
            // An unknown hash leaves the index at -1, which sends the second switch to its
            // default, so result keeps the original data.
            default:
                break;
        }
        // Second stage: each index from 0 to 65 picks one result string. No hash or equals test is
        // needed here, since the first stage has already confirmed the key.
        switch (index) {
            // Index 0 is only reached when the input equals the key in the case labelled 1637
            // above. Each branch rebuilds its result string through the decoder on every call
            // instead of caching it.
            case 0:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 25:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 26:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 27:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 28:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 29:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 30:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 31:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 32:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 33:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 34:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 35:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 36:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 37:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 38:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 39:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 40:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 41:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 42:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 43:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 44:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 45:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 46:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 47:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 48:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 49:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 50:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 51:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 52:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 53:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 54:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 55:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 56:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 57:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 58:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 59:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 60:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 61:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 62:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 63:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 64:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 65:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            // Reached only for index -1, because every value the first switch can assign has its
            // own case here.
            default:
                break;
        }
        // Returns either a decoded replacement or the very String object passed in; callers cannot
        // tell which happened from the type, only by comparing with the input.
        return result;
    }

    // Single-character keys are matched by hash first and confirmed with equals; unknown input is returned unchanged
    public static String lookupChar(final String letter) {
        // Starting with the input means any unmapped character, such as a newline fragment or a
        // half of a surrogate pair, passes through encodeLines untouched.
        String result = letter;
        // -1 is the "no match" sentinel, the same as in lookupWord, and reaches the default of the
        // second switch.
        int index = -1;
        // For a one-character string, hashCode equals that character's numeric value. So these
        // labels, which run from 45 to 122, can only catch characters in that range; any other
        // single character, or a longer string whose hash misses every label, gets index -1.
        switch (letter.hashCode()) {
            // Worked example: a one-character input with hash 45 that equals this case's key gets
            // index 65, and the second switch returns the string for case 65. A different string
            // with the same hash keeps index -1 and comes back unchanged.
            case 45:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 65;
                }
                break;
            // Every case checks equals before assigning. A longer string can share a hash with a
            // single character, and the equals test keeps such a string from being mapped.
            case 46:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 63;
                }
                break;
            // The gap after 46 means a character with hash 47 has no case and is returned as it
            // is.
            case 48:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 53;
                }
                break;
            case 49:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 54;
                }
                break;
            case 50:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 55;
                }
                break;
            case 51:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 56;
                }
                break;
            case 52:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 57;
                }
                break;
            case 53:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 58;
                }
                break;
            case 54:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 59;
                }
                break;
            case 55:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 60;
                }
                break;
            case 56:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 61;
                }
                break;
            case 57:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 62;
                }
                break;
            // Labels 58 to 60 and 62 to 64 have no cases, so characters with those hash values go
            // to default and pass through unchanged.
            case 61:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 52;
                }
                break;
            // From here the labels run one apart and the indices rise with them. This run is
            // unlike lookupWord, where neighbouring labels often swap indices.
            case 65:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 66:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 67:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 68:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 69:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            case 70:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 71:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 72:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 73:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 74:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 75:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 76:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 77:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 78:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 79:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 80:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 81:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 82:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 83:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 84:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 85:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 86:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 87:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 88:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 89:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 90:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 25;
                }
                break;
            // Index 64 is assigned out of the surrounding order, between the run ending at 25 and
            // the run starting at 26. The second switch depends only on the index number, not on
            // where the case appears.
            case 95:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 64;
                }
                break;
            // Label 96 has no case, so that single character value is left unchanged.
            case 97:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 26;
                }
                break;
            case 98:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 27;
                }
                break;
            case 99:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 28;
                }
                break;
            case 100:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 29;
                }
                break;
            case 101:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 30;
                }
                break;
            case 102:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 31;
                }
                break;
            case 103:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 32;
                }
                break;
            case 104:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 33;
                }
                break;
            case 105:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 34;
                }
                break;
            case 106:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 35;
                }
                break;
            case 107:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 36;
                }
                break;
            case 108:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 37;
                }
                break;
            case 109:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 38;
                }
                break;
            case 110:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 39;
                }
                break;
            case 111:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 40;
                }
                break;
            case 112:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 41;
                }
                break;
            case 113:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 42;
                }
                break;
            case 114:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 43;
                }
                break;
            case 115:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 44;
                }
                break;
            case 116:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 45;
                }
                break;
            case 117:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 46;
                }
                break;
            case 118:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 47;
                }
                break;
            case 119:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 48;
                }
                break;
            case 120:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 49;
                }
                break;
            case 121:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 50;
                }
                break;
            // 122 is the highest label; every single character above it returns unchanged.
            case 122:
                if (letter.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    index = 51;
                }
                break;
            // Reached both for unlisted hash values and, through the missing assignment, whenever
            // a hash matched but equals did not.
            default:
                break;
        }
        // Second stage: each index picks one replacement, built fresh through the decoder on every
        // call. In encodeLines this runs once per character after index 7 of every marked line.
        switch (index) {
            case 0:
                // Index 0 is set only by the case labelled 65 above, after its equals test passes.
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 25:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 26:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 27:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 28:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 29:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 30:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 31:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 32:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 33:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 34:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 35:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 36:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 37:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 38:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 39:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 40:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 41:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 42:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 43:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 44:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 45:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 46:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 47:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 48:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 49:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 50:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 51:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 52:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 53:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 54:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 55:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 56:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 57:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 58:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 59:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 60:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 61:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 62:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 63:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 64:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            case 65:
                result = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
                break;
            // Only index -1 gets here, since the first switch assigns no value outside 0 to 65.
            default:
                break;
        }
        // Returns the replacement when the key matched, or else the argument itself. encodeLines
        // appends the returned value as it is, whatever its length.
        return result;
    }

}

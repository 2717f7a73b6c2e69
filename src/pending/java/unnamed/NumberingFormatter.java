/*
 * Builds the label text for a numbered-list item. Each character of the level's number text is
 * either copied literally or, when it is below 9, replaced by the running count of that level.
 * Counts live in a caller-owned CounterState keyed by list id and level, so the same state must be
 * passed for every item, in document order. The follow character then appends a tab, a space or
 * nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public class NumberingFormatter {

  public static final Tag log = LoggerFactory.getLogger(NumberingFormatter.class);

  public static String formatNumbered(CounterState counterState, NumberedList tokenizer, char paramID) {
    StringBuilder sb = new StringBuilder();
    XstString xstTab = tokenizer.getLevel(paramID).numberText;
    for (char xst : new String(xstTab.chars).toCharArray()) {
      // Characters 0 to 8 stand for levels. For example, the text {0, '.', 1} formatted for level
      // 1 gives level 0's stored count, a dot, then level 1's count advanced by one, such as 2.3
      // after 2.2.
      if (xst < 9) { //number
        int currentCount;
        int listId = tokenizer.header.listId;
        String key = listId + "#" + (int) xst;
        // On first use, or on the first item under a start override, the counter is set to the
        // start value without incrementing, so the first item shows startAt.
        boolean restart = tokenizer.isStartOverridden(xst)
            && counterState.overrides.put(key, tokenizer.groups) != tokenizer.groups;
        if (restart || !counterState.counters.containsKey(key)) {
          currentCount = tokenizer.isStartOverridden(xst)
              ? tokenizer.groups.overrides[xst].properties.startAt
              : tokenizer.getLevel(xst).properties.startAt;
          counterState.counters.put(key, currentCount);
        } else {
          currentCount = counterState.counters.get(key);
          // Only the level being formatted advances; parent levels that appear in its text keep
          // their stored value.
          if (paramID == xst) {
            currentCount++;
            counterState.counters.put(key, currentCount);
          }
        }
        // a new count on this level restarts all deeper levels
        if (paramID == xst) {
          for (int i = xst + 1; i < 9; i++) {
            String id = listId + "#" + i;
            counterState.counters.remove(id);
          }
        }
        ByteHelper.checkLimit(100000, currentCount);
        // The format of the level being formatted applies to every placeholder, including parent
        // levels. Format 2 gives Roman numerals as returned, 1 gives them upper-cased, 3 gives
        // letters upper-cased, 4 gives letters as returned, and any other value gives decimal.
        switch (tokenizer.getLevel(paramID).properties.numberFormat) {
          case 2:
            String fString = NumberFormatter.toRoman(currentCount);
            sb.append(fString);
            break;
          case 1:
            String rString = NumberFormatter.toRoman(currentCount).toUpperCase(Locale.ROOT);
            sb.append(rString);
            break;
          case 3:
            String dString = NumberFormatter.toLetters(currentCount).toUpperCase(Locale.ROOT);
            sb.append(dString);
            break;
          case 4:
            String cString = NumberFormatter.toLetters(currentCount);
            sb.append(cString);
            break;
          default:
            String defString = String.valueOf(currentCount);
            sb.append(defString);
            break;
        }
      } else {
        sb.append(xst);
      }
      ByteHelper.checkLimit(1000000, sb.length());
    }
    switch (tokenizer.getLevel(paramID).properties.followChar) {
      case 0:
        sb.append("\t");
        break;
      case 1:
        sb.append(" ");
      default:
        break;
    }
    return sb.toString();
  }

  public static class CounterState {
    public final HashMap<String, Integer> counters = new HashMap<>();
    public final HashMap<String, Object> overrides = new HashMap<>();
  }
}

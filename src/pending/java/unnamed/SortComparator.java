/*
 * One Comparator class serving many orderings, chosen by the int given to the constructor. compare
 * switches on it and casts both arguments to the type that case expects, so a mismatched type
 * throws ClassCastException. Any selector outside 0 to 18 falls to the default, which orders
 * segments by start time. Case 8 builds new instances with selectors 11 and 12 to pick and compare
 * the best track of each list.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;

public final class SortComparator implements Comparator {
    /**
     * Selects the ordering and must match the type of the elements being compared.
     */
    public final int switching_field;

    public SortComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only case 6 assigns this; it stays 0 when both values are -1.
        int result = 0;
        switch (this.switching_field) {
            case 0:
                // Descending by number of set bits: 7, with three bits, sorts before 8, with one.
                return Integer.bitCount(((Integer) obj2).intValue()) - Integer.bitCount(((Integer) obj).intValue());
            case 1:
                // obj's rank is subtracted from obj2's, so the higher rank sorts first.
                return ((Source2) obj2).rank - ((Source2) obj).rank;
            case 2:
                {
                    CTCol col = (CTCol) obj;
                    CTCol otherCol = (CTCol) obj2;
                    // Ascending by column max only, ignoring min.
                    return Long.compare(col.getMax(), otherCol.getMax());
                }
            case 3:
                {
                    CTCol col = (CTCol) obj;
                    CTCol otherCol = (CTCol) obj2;
                    long min = col.getMin();
                    long otherMin = otherCol.getMin();
                    // Ascending by min, then by max: columns (2,5) and (2,3) share min 2, so (2,3)
                    // sorts first.
                    return min < otherMin ? -1 : min <= otherMin ? Long.compare(col.getMax(), otherCol.getMax()) : 1;
                }
            case 4:
                // Arguments are swapped, so the higher score sorts first.
                return Integer.compare(((Candidates.Candidate) obj2).score, ((Candidates.Candidate) obj).score);
            case 5:
                {
                    OrderedEntry entry = (OrderedEntry) obj;
                    OrderedEntry otherEntry = (OrderedEntry) obj2;
                    // Ascending by order field.
                    return entry.order - otherEntry.order;
                }
            case 6:
                {
                    Integer first = (Integer) obj;
                    Integer second = (Integer) obj2;
                    ValueOrder order = TrackRules.valueOrder;
                    // -1 sorts before any other value
                    if (first.intValue() == -1) {
                        if (second.intValue() != -1) {
                            result = -1;
                        }
                    } else {
                        // Otherwise ascending by value: 3 against 5 gives -2, and any value
                        // against -1 gives 1.
                        result = second.intValue() == -1 ? 1 : first.intValue() - second.intValue();
                    }
                    return result;
                }
            case 7:
                {
                    List list = (List) obj;
                    List otherList = (List) obj2;
                    // Only the first element of each list decides, so an empty list throws
                    // IndexOutOfBoundsException.
                    TrackRules.OrderedInfo info = (TrackRules.OrderedInfo) list.get(0);
                    TrackRules.OrderedInfo otherInfo = (TrackRules.OrderedInfo) otherList.get(0);
                    return Integer.compare(info.order, otherInfo.order);
                }
            case 8:
                {
                    List list = (List) obj;
                    List otherList = (List) obj2;
                    // Picks each list's top track under case 11's preference ordering;
                    // Collections.max throws NoSuchElementException on an empty list.
                    TrackRules.TrackInfo best = (TrackRules.TrackInfo) Collections.max(list, new SortComparator(11));
                    TrackRules.TrackInfo otherBest = (TrackRules.TrackInfo) Collections.max(otherList, new SortComparator(11));
                    // Ties pass down the chain: first the preference result of the two top tracks,
                    // then the list sizes, then each list's maximum under case 12.
                    return ActiveCompareChain.fromResult(TrackRules.TrackInfo.comparePreferences(best, otherBest))
                            .compareInts(list.size(), otherList.size())
                            .compareWith((TrackRules.TrackInfo) Collections.max(list, new SortComparator(12)),
                                    (TrackRules.TrackInfo) Collections.max(otherList, new SortComparator(12)),
                                    new SortComparator(12))
                            .result();
                }
            case 9:
                {
                    List list = (List) obj;
                    List otherList = (List) obj2;
                    // Compares the natural-order maximum of each list, so the elements must be
                    // Comparable.
                    return ((TrackRules.RankedInfo) Collections.max(list)).compareRank((TrackRules.RankedInfo) Collections.max(otherList));
                }
            case 10:
                {
                    List list = (List) obj;
                    List otherList = (List) obj2;
                    // Only the first element of each list decides.
                    return ((TrackRules.MatchInfo) list.get(0)).compareMatch((TrackRules.MatchInfo) otherList.get(0));
                }
            case 11:
                return TrackRules.TrackInfo.comparePreferences((TrackRules.TrackInfo) obj, (TrackRules.TrackInfo) obj2);
            case 12:
                {
                    TrackRules.TrackInfo info = (TrackRules.TrackInfo) obj;
                    TrackRules.TrackInfo otherInfo = (TrackRules.TrackInfo) obj2;
                    boolean withinLimits = info.withinLimits;
                    int qualityValue = info.qualityValue;
                    ValueOrder order;
                    // The size comparison and the final quality comparison use the normal value
                    // order only when info is both within limits and supported, and the reversed
                    // order otherwise; otherInfo's flags play no part in this choice.
                    if (withinLimits && info.supported) {
                        order = TrackRules.valueOrder;
                    } else {
                        order = TrackRules.valueOrder.reversed();
                    }
                    ActiveCompareChain active = CompareChain.ACTIVE;
                    // When the settings put quality first, quality is compared in reversed order
                    // before the preferred-match flags and the size.
                    CompareChain chain = (info.settings.qualityFirst
                            ? active.compareWith(Integer.valueOf(qualityValue), Integer.valueOf(otherInfo.qualityValue), TrackRules.valueOrder.reversed())
                            : active)
                            .compareFlags(info.preferredMatch, otherInfo.preferredMatch)
                            .compareWith(info.sizeValue, otherInfo.sizeValue, order);
                    // Scores are compared only when info has a comparable score; after that, the
                    // secondary-match flags and then quality decide.
                    return (info.hasScore && info.scoreComparable ? chain.compareInts(info.score, otherInfo.score) : chain)
                            .compareFlags(info.secondaryMatch, otherInfo.secondaryMatch)
                            .compareWith(qualityValue, otherInfo.qualityValue, order)
                            .result();
                }
            case 13:
                {
                    DocumentParser aa = (DocumentParser) obj;
                    DocumentParser aa2 = (DocumentParser) obj2;
                    Tag defaultTag = ParserDefaults.defaultTag;
                    // parsers of class "icd" sort first
                    if (aa.getClass() != aa2.getClass()) {
                        if (aa.getClass().getSimpleName().equals("icd")) {
                            return -1;
                        }
                        if (aa2.getClass().getSimpleName().equals("icd")) {
                            return 1;
                        }
                    }
                    // Otherwise ordered by fully qualified class name, so two parsers of the same
                    // class compare as equal.
                    return aa.getClass().getName().compareTo(aa2.getClass().getName());
                }
            case 14:
                {
                    TimedEntry entry = (TimedEntry) obj;
                    TimedEntry otherEntry = (TimedEntry) obj2;
                    long timestamp = entry.timestamp;
                    long otherTimestamp = otherEntry.timestamp;
                    // Ascending by timestamp, with equal timestamps broken by compareDetails.
                    return timestamp - otherTimestamp == 0 ? entry.compareDetails(otherEntry) : timestamp < otherTimestamp ? -1 : 1;
                }
            case 15:
                return StringOrder.compareNullable((String) obj, (String) obj2);
            case 16:
                {
                    SampleHistogram.Sample sample = (SampleHistogram.Sample) obj;
                    SampleHistogram.Sample otherSample = (SampleHistogram.Sample) obj2;
                    return sample.index - otherSample.index;
                }
            case 17:
                {
                    SampleHistogram.Sample sample = (SampleHistogram.Sample) obj;
                    SampleHistogram.Sample otherSample = (SampleHistogram.Sample) obj2;
                    // Ascending by value; Float.compare places NaN after all other values and -0.0
                    // before 0.0.
                    return Float.compare(sample.value, otherSample.value);
                }
            case 18:
                // Ascending by the position of each entry's item.
                return Integer.compare(((RankedGroups.Entry) obj).item.position, ((RankedGroups.Entry) obj2).item.position);
            default:
                // Default for any other selector: ascending by segment start time.
                return Long.compare(((SegmentBounds) obj).startUs, ((SegmentBounds) obj2).startUs);
        }
    }
}

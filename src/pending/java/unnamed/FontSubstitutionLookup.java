/*
 * Maps Unicode codepoints to glyph ids after applying GSUB single substitutions, and maps
 * substituted glyph ids back to character codes. substitute first finds the base glyph through the
 * character map and picks a script tag for the codepoint's Unicode script. It then gathers the
 * feature records of that script's language systems, filtered by the enabled feature list, and
 * runs each feature's type-1 lookups on the glyph. Each result is stored in the shared GsubTable's
 * lookupCache and reverseLookup. unsubstitute reads reverseLookup, so it can only undo glyphs that
 * substitute has produced.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FontSubstitutionLookup implements GlyphLookup {
    public final CharacterMap tableReader;
    public final GsubTable gsubTable;
    public final List features;

    public FontSubstitutionLookup(CharacterMap tableReader, GsubTable gsubTable, List<String> features) {
        this.tableReader = tableReader;
        this.gsubTable = gsubTable;
        this.features = features;
    }

    @Override
    public final ArrayList unsubstitute(int gid) {
        // map a substituted gid back to the gid it was substituted from
        Integer original = (Integer) gsubTable.reverseLookup.get(gid);
        // A gid that substitute never produced is logged and looked up unchanged in the character
        // map.
        if (original == null) {
            Log.w("PdfBox-Android", "Trying to un-substitute a never-before-seen gid: " + gid);
        } else {
            gid = original;
        }

        return tableReader.getCharCodes(gid);
    }

    @Override
    public final int substitute(int codepoint) {
        // The base glyph is looked up before the range check below.
        int gid = tableReader.getGlyphId(codepoint);

        // get the script matching the Unicode codepoint
        HashMap<String, String[]> scriptTags = OpenTypeScripts.scriptTags;
        // Valid codepoints run from 0 to 1114111 (0x10FFFF); anything else is reported through
        // ErrorLogger and returns 0.
        if (codepoint >= 0 && codepoint <= 1114111) {
            if (codepoint >= 0 && codepoint <= 1114111) {
                String scriptMatch;
                // Type 0 is Character.UNASSIGNED, and such codepoints use the script "Unknown".
                if (Character.getType(codepoint) == 0) {
                    scriptMatch = "Unknown";
                } else {
                    int found = Arrays.binarySearch(OpenTypeScripts.rangeStarts, codepoint);
                    // Finds the last range start at or below the codepoint: a miss returns
                    // -(insertion point)-1, so -found-2 is the insertion point minus one. Example:
                    // starts {0, 65, 128} and codepoint 100 give found = -3, so index 1.
                    int rangeIndex = found < 0 ? -found - 2 : found;
                    scriptMatch = OpenTypeScripts.rangeScripts[rangeIndex];
                }
                String[] sT = (String[]) scriptTags.get(scriptMatch);

                GsubTable gsub = this.gsubTable;
                HashMap cache = gsub.lookupCache;
                // -1 means the character map has no glyph; it is returned before the cache is
                // consulted.
                if (gid == -1) {
                    return -1;
                }
                // The cache is keyed by base gid, so a cached glyph skips script and feature
                // selection entirely.
                Integer cached = (Integer) cache.get(gid);
                if (cached != null) {
                    return cached;
                }

                // pick the first script tag the table supports
                String scriptTag;
                selectScript: {
                    if (sT.length == 1) {
                        String singleTag = sT[0];
                        // "Inherited" always takes this path, while "DFLT" takes it only when the
                        // table lacks it. Both reuse the last script that matched, or the first
                        // script in the table when none has matched yet.
                        if ("Inherited".equals(singleTag) || "DFLT".equals(singleTag) && !gsub.scriptList.containsKey(singleTag)) {
                            if (gsub.lastUsedSupportedScript == null) {
                                gsub.lastUsedSupportedScript = (String) gsub.scriptList.keySet().iterator().next();
                            }
                            scriptTag = gsub.lastUsedSupportedScript;
                            break selectScript;
                        }
                    }
                    // The first tag present in scriptList wins and is remembered. If none match,
                    // sT[0] is used anyway; its script table is then null, so no features apply
                    // and the glyph comes back unsubstituted.
                    int tagIndex = 0;
                    while (true) {
                        if (tagIndex >= sT.length) {
                            scriptTag = sT[0];
                            break;
                        }
                        scriptTag = sT[tagIndex];
                        if (gsub.scriptList.containsKey(scriptTag)) {
                            gsub.lastUsedSupportedScript = scriptTag;
                            break;
                        }
                        tagIndex++;
                    }
                }

                List featureRecords = Collections.EMPTY_LIST;
                GsubTable.ScriptTable scriptTable = (GsubTable.ScriptTable) gsub.scriptList.get(scriptTag);
                Collection langSysTables;
                if (scriptTable != null) {
                    if (scriptTable.defaultLangSys == null) {
                        langSysTables = scriptTable.langSysTables.values();
                    } else {
                        // The default language system goes after the named ones.
                        ArrayList allLangSys = new ArrayList<>(scriptTable.langSysTables.values());
                        allLangSys.add(scriptTable.defaultLangSys);
                        langSysTables = allLangSys;
                    }
                } else {
                    langSysTables = featureRecords;
                }
                if (!langSysTables.isEmpty()) {
                    ArrayList<GsubTable.FeatureRecord> result = new ArrayList<>();
                    featureRecords = result;
                    List enabledFeatures = this.features;
                    for (Object o : langSysTables) {
                        GsubTable.LangSysTable langSys = (GsubTable.LangSysTable) o;
                        int required = langSys.requiredFeatureIndex;
                        // 65535 (0xFFFF) means no required feature. A required feature is added
                        // even when it is not in the enabled feature list.
                        if (required != 65535) {
                            if (required < gsub.featureList.length) {
                                result.add(gsub.featureList[required]);
                            }
                        }
                        for (int featureIndex : langSys.featureIndices) {
                            // An out-of-range feature index is skipped. A feature is kept when no
                            // filter was given or its tag is in the filter, and the same record
                            // can be added once per language system.
                            if (featureIndex < gsub.featureList.length
                                    && (enabledFeatures == null || enabledFeatures.contains(gsub.featureList[featureIndex].featureTag))) {
                                result.add(gsub.featureList[featureIndex]);
                            }
                        }
                    }
                    // "vrt2" supersedes "vert"
                    for (GsubTable.FeatureRecord feature : result) {
                        // Once any vrt2 record is seen, every vert record is removed through a
                        // separate iterator, and the outer loop stops at once so it never
                        // continues over the modified list.
                        if (!feature.featureTag.equals("vrt2")) {
                            continue;
                        }
                        Iterator iterator = result.iterator();
                        while (iterator.hasNext()) {
                            if (((GsubTable.FeatureRecord) iterator.next()).featureTag.equals("vert")) {
                                iterator.remove();
                            }
                        }
                        break;
                    }
                    // Ordering is left to FeatureRecordComparator and happens only when an
                    // explicit feature list exists.
                    if (enabledFeatures != null && result.size() > 1) {
                        Collections.sort(featureRecords, new FeatureRecordComparator(gsub, enabledFeatures));
                    }
                }

                // Lookups run in sequence, each on the previous output, so substitutions chain:
                // A→B in one feature and then B→C in a later one yields C.
                int substituted = gid;
                for (Object o : featureRecords) {
                    GsubTable.FeatureRecord feature = (GsubTable.FeatureRecord) o;
                    for (int lookupIndex : feature.featureTable.lookupListIndices) {
                        GsubTable.LookupTable lookup = gsub.lookupList[lookupIndex];
                        if (lookup.lookupType == 1) {
                            for (GsubTable.LookupSubTable subTable : lookup.subTables) {
                                // The first subtable whose coverage includes the glyph performs
                                // the substitution and ends that lookup.
                                int coverageIndex = subTable.coverageTable.getCoverageIndex(substituted);
                                if (coverageIndex >= 0) {
                                    substituted = subTable.doSubstitution(substituted, coverageIndex);
                                    break;
                                }
                            }
                        } else {
                            // Only lookup type 1 (single substitution) is applied; other types are
                            // logged and leave the glyph as it is.
                            Log.d("PdfBox-Android",
                                    "Skipping GSUB feature '" + feature.featureTag
                                    + "' because it requires unsupported lookup table type " + lookup.lookupType);
                        }
                    }
                }
                cache.put(gid, substituted);
                // The reverse map stores final→base. If two base glyphs end at the same final
                // glyph, the later call overwrites the entry; an unchanged glyph maps to itself.
                gsub.reverseLookup.put(substituted, gid);
                return substituted;
            }
            ErrorLogger.illegalArgument(StringHelper.withPrefix(codepoint, "Invalid codepoint: "));
            return 0;
        }
        ErrorLogger.illegalArgument(StringHelper.withPrefix(codepoint, "Invalid codepoint: "));
        return 0;
    }
}

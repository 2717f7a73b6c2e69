/*
 * Holds a fixed tree of ReclamationType entries, built once as a static list. The top level has
 * four entries: one branch holding three groups, then three leaves. The groups hold three, three
 * and four leaves. Leaves carry an empty child list and a snake_case string key, while the branch
 * and the groups carry children and a null key.
 */
package unnamed;

import java.util.List;

public abstract class ContentCategories {
    public static final List<ReclamationType> CATEGORIES = List.of(
            new ReclamationType(2131952481, null, List.of(
                    new ReclamationType(2131952482, null, List.of(
                            new ReclamationType(2131952468, Integer.valueOf(2131952478), List.of(), "copyright"),
                            new ReclamationType(2131952494, null, List.of(), "trademarks"),
                            new ReclamationType(2131952485, null, List.of(), "trademarks_other")), null),
                    new ReclamationType(2131952488, null, List.of(
                            new ReclamationType(2131952467, null, List.of(), "csam"),
                            new ReclamationType(2131952469, null, List.of(), "non_consensual_or_deepfake_intimate_images"),
                            new ReclamationType(2131952490, null, List.of(), "sexual_violence")), null),
                    new ReclamationType(2131952495, null, List.of(
                            new ReclamationType(2131952491, null, List.of(), "terrorism"),
                            new ReclamationType(2131952476, null, List.of(), "extremism_or_hate_speech"),
                            new ReclamationType(2131952480, null, List.of(), "human_trafficking"),
                            new ReclamationType(2131952489, null, List.of(), "self_harm_or_suicidal_content")), null)), null),
            new ReclamationType(2131952484, null, List.of(), "offensive_content"),
            new ReclamationType(2131952466, null, List.of(), "age_inappropriate_content"),
            new ReclamationType(2131952486, null, List.of(), "other_inappropriate_content"));
}

package unnamed;

import java.util.List;

/**
 * Two-level category tree. The first entry is a group of three subgroups, each holding leaves with
 * string keys.
 */
public abstract class ContentCategories {
    public static final List CATEGORIES = ListUtils.listOf(new ReclamationType[]{
            new ReclamationType(2131952481, null, ListUtils.listOf(new ReclamationType[]{
                    new ReclamationType(2131952482, null, ListUtils.listOf(new ReclamationType[]{
                            new ReclamationType(2131952468, Integer.valueOf(2131952478), null, "copyright", 4, null),
                            new ReclamationType(2131952494, null, null, "trademarks", 6, null),
                            new ReclamationType(2131952485, null, null, "trademarks_other", 6, null)}), null, 10, null),
                    new ReclamationType(2131952488, null, ListUtils.listOf(new ReclamationType[]{
                            new ReclamationType(2131952467, null, null, "csam", 6, null),
                            new ReclamationType(2131952469, null, null, "non_consensual_or_deepfake_intimate_images", 6, null),
                            new ReclamationType(2131952490, null, null, "sexual_violence", 6, null)}), null, 10, null),
                    new ReclamationType(2131952495, null, ListUtils.listOf(new ReclamationType[]{
                            new ReclamationType(2131952491, null, null, "terrorism", 6, null),
                            new ReclamationType(2131952476, null, null, "extremism_or_hate_speech", 6, null),
                            new ReclamationType(2131952480, null, null, "human_trafficking", 6, null),
                            new ReclamationType(2131952489, null, null, "self_harm_or_suicidal_content", 6, null)}), null, 10, null)}), null, 10,
                    null),
            new ReclamationType(2131952484, null, null, "offensive_content", 6, null),
            new ReclamationType(2131952466, null, null, "age_inappropriate_content", 6, null),
            new ReclamationType(2131952486, null, null, "other_inappropriate_content", 6, null)});
}

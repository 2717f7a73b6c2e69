/*
 * Holds two fixed six-entry lists of dislike reasons, and each tag is paired with the same int in
 * both lists.
 */
package unnamed;

import java.util.List;

public abstract class ImageIssueTags {
    public static final List ISSUES_FILTERED = ListFactory.listOf(new DislikeReason[]{new DislikeReason("image_prompt_mismatch", 2131952081), new DislikeReason("image_face_changed", 2131952070), new DislikeReason("image_unrequested_changes", 2131952085), new DislikeReason("image_distorted_or_unrealistic", 2131952069), new DislikeReason("image_misspelled_text", 2131952072), new DislikeReason("image_not_loaded_or_blank", 2131952073)});
    /**
     * Unlike ISSUES_FILTERED, this list has image_style_disliked instead of
     * image_unrequested_changes, and it orders the entries differently.
     */
    public static final List ISSUES_ALL = ListFactory.listOf(new DislikeReason[]{new DislikeReason("image_prompt_mismatch", 2131952081), new DislikeReason("image_style_disliked", 2131952084), new DislikeReason("image_misspelled_text", 2131952072), new DislikeReason("image_distorted_or_unrealistic", 2131952069), new DislikeReason("image_face_changed", 2131952070), new DislikeReason("image_not_loaded_or_blank", 2131952073)});
}

/*
 * Holds a fixed, ordered list of creative-lab preset UI entries, one per edit type. Each entry
 * pairs a title string, a banner placement, a photo-recipient key and a prompt input type.
 * findByType scans the list in order and returns the entry whose preset equals the requested type.
 * The list is built once, in the static initializer, and is not changed afterwards here.
 */
package unnamed;

import com.cyridex.feature_html_banners.domain.Placement;

import java.util.Iterator;
import java.util.List;

public abstract class EditTaskMapper {
    /**
     * Six entries, in this order: remove background, swap background, upscale photo, create
     * poster, create wallpaper and create tattoo. Each edit type appears once, so the first match
     * in findByType is the only one.
     */
    public static final List entries;

    static {
        // Remove background and upscale take MANDATORY_IMAGE; swap background, poster and
        // wallpaper take PRESET_TEXT; tattoo has its own TATTOO input type.
        PromptInputType mandatoryImage = PromptInputType.MANDATORY_IMAGE;
        PromptInputType presetText = PromptInputType.PRESET_TEXT;
        // In each entry exactly one of the third and fourth arguments is non-null. The first three
        // entries carry a numeric resource id in the third slot, and the last three carry a
        // drawable in the fourth.
        entries = ListBuilders.listOf(new CreativeLabPresetUi[]{new CreativeLabPresetUi(EditType.REMOVE_BACKGROUND, R.string.preset_title_remove_bg, 2131886098, null, Placement.CL_BG_REMOVE, "TAKE_PHOTO_RECIPIENT_CL_BG_REMOVE", mandatoryImage), new CreativeLabPresetUi(EditType.SWAP_BACKGROUND, R.string.preset_title_swap_bg, 2131886101, null, Placement.CL_BG_REPLACE, "TAKE_PHOTO_RECIPIENT_CL_BG_REPLACE", presetText), new CreativeLabPresetUi(EditType.UPSCALE_PHOTO, R.string.preset_title_upscale_photo, 2131886102, null, Placement.CL_PHOTO_ENHANCE, "TAKE_PHOTO_RECIPIENT_CL_PHOTO_ENHANCE", mandatoryImage), new CreativeLabPresetUi(EditType.CREATE_POSTER, R.string.preset_title_create_poster, null, R.drawable.ic_creative_lab_create_poster, Placement.CL_POSTER_GEN, "TAKE_PHOTO_RECIPIENT_CL_POSTER", presetText), new CreativeLabPresetUi(EditType.CREATE_WALLPAPER, R.string.preset_title_create_wallpaper, null, R.drawable.ic_creative_lab_create_wallpaper, Placement.CL_WALLPAPER_GEN, "TAKE_PHOTO_RECIPIENT_CL_WALLPAPER", presetText), new CreativeLabPresetUi(EditType.CREATE_TATTOO, R.string.preset_title_create_tattoo, null, R.drawable.ic_creative_lab_create_tattoo, Placement.CL_TATTOO_GEN, "TAKE_PHOTO_RECIPIENT_CL_TATTOO", PromptInputType.TATTOO)});
    }

    public static final CreativeLabPresetUi findByType(EditType editType) {
        Object obj;
        // A null editType throws NullPointerException before the scan starts.
        editType.getClass();
        Iterator it = entries.iterator();
        // Linear scan comparing preset to editType with ==; obj is left null when no entry
        // matches.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((CreativeLabPresetUi) obj).preset == editType) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        CreativeLabPresetUi creativeLabPresetUi = (CreativeLabPresetUi) obj;
        if (creativeLabPresetUi == null) {
            // A miss is handed to SolveDirections.throwNoMatch instead of returning null. Callers
            // should therefore only pass edit types that have an entry above.
            SolveDirections.throwNoMatch("Collection contains no element matching the predicate.");
        }
        return creativeLabPresetUi;
    }
}

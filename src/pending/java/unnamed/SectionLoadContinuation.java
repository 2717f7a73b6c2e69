/*
 * A continuation for CmsContentRepository.buildSection. On resume it records the result, sets the
 * top bit of label, and calls buildSection with three null arguments and itself, returning
 * whatever that call returns.
 */
package unnamed;

import com.cyridex.lib_cms.data.network.model.CmsSectionResponse;
import com.cyridex.lib_cms.domain.MetaContent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SectionLoadContinuation extends Continuation3 {

    /**
     * The section, locale, meta, map, items, iterator and sectionId fields are not written in this
     * class; they are public so that code holding this continuation can reach them.
     */
    public CmsSectionResponse section;

    public String locale;

    public MetaContent meta;

    public Map map;

    public Collection items;

    public Iterator iterator;

    public String sectionId;

    public Object result;

    public int label;

    public final CmsContentRepository repository;

    public SectionLoadContinuation(CmsContentRepository repository, ContinuationHandle<? super SectionLoadContinuation> continuation) {
        super((ContinuationHandle) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        int stability = CmsContentRepository.stability;
        return this.repository.buildSection(null, null, null, this);
    }
}

/*
 * Wraps a structured document tag found at block, row or run level. Each constructor hands the
 * tag's properties and the body to AbstractSdt, then builds an SdtContent from the tag's content
 * with this wrapper as parent.
 */
package unnamed;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;

public class SdtBlockWrapper extends AbstractSdt implements BodyElement, RunElement, SdtContents {

  public final SdtContent content;

  public SdtBlockWrapper(CTSdtBlock block, DocumentBody c) {
    super(block.getSdtPr(), c);
    this.content = new SdtContent(block.getSdtContent(), c, this);
  }

  public SdtBlockWrapper(CTSdtRow row, DocumentBody c) {
    super(row.getSdtPr(), c);
    this.content = new SdtContent(row.getSdtContent(), c, this);
  }

  public SdtBlockWrapper(CTSdtRun block, DocumentBody c) {
    super(block.getSdtPr(), c);
    this.content = new SdtContent(block.getSdtContent(), c, this);
  }
}

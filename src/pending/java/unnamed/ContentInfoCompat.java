/*
 * Wraps an Android content payload (clip, source, flags, link URI and extras) behind one type
 * whose implementation depends on the platform level. From API 31 on, the Builder delegates to a
 * platform ContentInfo.Builder, and build wraps the resulting ContentInfo. Below that level,
 * CompatBuilderImpl keeps the values in fields, and build validates them into a CompatContentInfo.
 * Both results are read through the ContentInfoCompatImpl getters, and toString defers to the
 * chosen implementation.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

import java.util.Objects;

public final class ContentInfoCompat
{
  public final ContentInfoCompatImpl impl;

  /**
   * The implementation is picked once at construction from the running SDK level; API 31 and newer
   * use the platform builder.
   */
  public static final class Builder
  {
    public final BuilderImpl impl;

    public Builder(ClipData clip, int source)
    {
      if(Build.VERSION.SDK_INT >= 31)
      {
        impl = new Api31BuilderImpl(clip, source);
        return;
      }
      impl = new CompatBuilderImpl(clip, source);
    }

    /**
     * Starts from an existing instance's values and uses the same SDK split as the other
     * constructor.
     */
    public Builder(ContentInfoCompat cic)
    {
      if(Build.VERSION.SDK_INT >= 31)
      {
        impl = new Api31BuilderImpl(cic);
        return;
      }
      impl = new CompatBuilderImpl(cic);
    }
  }

  /**
   * Exposes a platform ContentInfo through the compat interface; every getter reads straight from
   * the wrapped object.
   */
  public static final class WrappedContentInfo implements ContentInfoCompatImpl
  {
    public final ContentInfo contentInfo;

    public WrappedContentInfo(ContentInfo info)
    {
      Objects.requireNonNull(info);
      contentInfo = (ContentInfo)info;
    }

    @Override
    public final ContentInfo getContentInfo()
    {
      return contentInfo;
    }

    @Override
    public final Uri getLinkUri()
    {
      return contentInfo.getLinkUri();
    }

    @Override
    public final ClipData getClip()
    {
      return contentInfo.getClip();
    }

    @Override
    public final Bundle getExtras()
    {
      return contentInfo.getExtras();
    }

    @Override
    public final int getFlags()
    {
      return contentInfo.getFlags();
    }

    @Override
    public final int getSource()
    {
      return contentInfo.getSource();
    }

    @Override
    public final String toString()
    {
      return "ContentInfoCompat{" + contentInfo + "}";
    }
  }

  public static final class Api31BuilderImpl implements BuilderImpl
  {
    public final ContentInfo.Builder builder;

    public Api31BuilderImpl(ClipData clip, int source)
    {
      builder = Api31Helper.newBuilder(clip, source);
    }

    /**
     * The source must wrap a platform ContentInfo. A CompatContentInfo returns null from
     * getContentInfo, and requireNonNull then throws NullPointerException.
     */
    public Api31BuilderImpl(ContentInfoCompat cic)
    {
      Api31Helper.verify();
      ContentInfo info = cic.impl.getContentInfo();
      Objects.requireNonNull(info);
      builder = Api31Helper.newBuilderFrom((ContentInfo)info);
    }

    @Override
    public final void setLinkUri(Uri linkUri)
    {
      AndroidApiHelper.setLinkUri(builder, linkUri);
    }

    @Override
    public final void setFlags(int flags)
    {
      AndroidApiHelper.setFlags(builder, flags);
    }

    @Override
    public final ContentInfoCompat build()
    {
      return new ContentInfoCompat(new WrappedContentInfo(builder.build()));
    }

    @Override
    public final void setExtras(Bundle extras)
    {
      Api31Helper.setExtras(builder, extras);
    }
  }

  /**
   * Keeps values in plain fields until build; flags start at 0, and the link URI and extras start
   * at null unless they are set.
   */
  public static final class CompatBuilderImpl implements BuilderImpl
  {
    public final ClipData clip;
    public int flags;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public CompatBuilderImpl(ClipData clip, int source)
    {
      this.clip = clip;
      this.source = source;
    }

    /**
     * Copies all five values through the source's getters, so it works whichever implementation
     * backs the source.
     */
    public CompatBuilderImpl(ContentInfoCompat cic)
    {
      this.clip = cic.impl.getClip();
      ContentInfoCompatImpl impl = cic.impl;
      this.source = impl.getSource();
      this.flags = impl.getFlags();
      this.linkUri = impl.getLinkUri();
      this.extras = impl.getExtras();
    }

    @Override
    public final void setLinkUri(Uri linkUri)
    {
      this.linkUri = linkUri;
    }

    @Override
    public final void setFlags(int flags)
    {
      this.flags = flags;
    }

    @Override
    public final ContentInfoCompat build()
    {
      // Validation runs in CompatContentInfo's constructor, so invalid values fail at build time
      // rather than in the setters.
      return new ContentInfoCompat(new CompatContentInfo(this));
    }

    @Override
    public final void setExtras(Bundle extras)
    {
      this.extras = extras;
    }
  }

  public static final class CompatContentInfo implements ContentInfoCompatImpl
  {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    /**
     * Requires a non-null clip and checks source against the range 0 to 5 before any flags are
     * examined.
     */
    public CompatContentInfo(CompatBuilderImpl builderImpl)
    {
      ClipData clip = builderImpl.clip;
      Objects.requireNonNull(clip);
      this.clip = clip;
      int source = builderImpl.source;
      RangeChecker.checkArgumentInRange(source, 0, 5, "source");
      this.source = source;
      // Example: flags 1 passes because 1 & 1 == 1; flags 3 fails because 3 & 1 gives 1, not 3.
      int requestedFlags = builderImpl.flags;
      // Only FLAG_CONVERT_TO_PLAIN_TEXT may be set
      if((requestedFlags & 1) != requestedFlags)
      {
        Checks.fail("Requested flags 0x", Integer.toHexString(requestedFlags), ", but only 0x", Integer.toHexString(1),
            " are allowed");
        throw null;
      }
      this.flags = requestedFlags;
      this.linkUri = builderImpl.linkUri;
      this.extras = builderImpl.extras;
    }

    /**
     * This path has no platform object, so callers asking for one receive null.
     */
    @Override
    public final ContentInfo getContentInfo()
    {
      return null;
    }

    @Override
    public final Uri getLinkUri()
    {
      return linkUri;
    }

    @Override
    public final ClipData getClip()
    {
      return clip;
    }

    @Override
    public final Bundle getExtras()
    {
      return extras;
    }

    @Override
    public final int getFlags()
    {
      return flags;
    }

    @Override
    public final int getSource()
    {
      return source;
    }

    @Override
    public final String toString()
    {
      // The summary shows the clip only through its description, not its items.
      StringBuilder builder = new StringBuilder("ContentInfoCompat{clip=").append(clip.getDescription())
          .append(", source=");
      int sourceValue = source;
      // Sources 0 to 5 are printed by name; any other value, for example 7, is printed as the
      // number.
      StringBuilder withSource = builder.append(sourceValue != 0
          ? sourceValue != 1
          ? sourceValue != 2
          ? sourceValue != 3
          ? sourceValue != 4
          ? sourceValue != 5 ? String.valueOf(sourceValue) : "SOURCE_PROCESS_TEXT"
          : "SOURCE_AUTOFILL"
          : "SOURCE_DRAG_AND_DROP"
          : "SOURCE_INPUT_METHOD"
          : "SOURCE_CLIPBOARD"
          : "SOURCE_APP")
          .append(", flags=");
      int flagsValue = flags;
      // When bit 1 is set, the flag name is printed; otherwise the raw number appears, so flags 0
      // prints 0.
      StringBuilder withFlags = withSource.append((flagsValue & 1) != 0 ? "FLAG_CONVERT_TO_PLAIN_TEXT" : String.valueOf(flagsValue));
      Uri uri = linkUri;
      // Only the length of the link's string form is shown, for example hasLinkUri(23), and extras
      // appear only as a presence marker.
      StringBuilder withLink = withFlags.append(uri == null ? "" : ", hasLinkUri(" + uri.toString().length() + ")");
      return StringHelpers.appendToBuilder(extras != null ? ", hasExtras" : "", "}", withLink);
    }
  }

  public ContentInfoCompat(ContentInfoCompatImpl impl)
  {
    this.impl = impl;
  }

  @Override
  public final String toString()
  {
    // Delegates so that the text reflects whichever implementation is wrapped.
    return impl.toString();
  }
}

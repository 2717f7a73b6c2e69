/*
 * Builds the single shared default instance at class load and hands it, with the class, to
 * zbuf.zbD. zbb answers the base class's requests by action number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

/**
 * Protobuf-lite message.
 */
public final class TextOptionsMessage2 extends zbuf implements zbvn {
  private static final TextOptionsMessage2 DEFAULT_INSTANCE;
  private int zbd;
  private Object zbf;
  private int zbe = 0;
  private String zbg = "";

  static {
    DEFAULT_INSTANCE = new TextOptionsMessage2();
    zbuf.zbD(TextOptionsMessage2.class, DEFAULT_INSTANCE);
  }

  private TextOptionsMessage2() { }

  public static TextOptionsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object zbb(int action, Object p1, Object p2) {
    // Cases are offset by one: action 1 returns byte 1, 3 the field table built from
    // DEFAULT_INSTANCE, 4 a new message, 5 a builder and 6 the default instance. Any other action
    // returns null.
    switch (action - 1) {
      case 3:
        return new TextOptionsMessage2();
      case 2:
        Object[] tags = new Object[5];
        tags[0] = "";
        tags[1] = "";
        tags[2] = "";
        tags[3] = "";
        tags[4] = TextOptionsField.class;
        return zbuf.zbA(DEFAULT_INSTANCE, "", tags);
      case 4:
        return new TextOptionsBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      case 0:
        return (byte) 1;
      default:
        return null;
    }
  }
}

/*
 * One integer code, fixed at construction, decides which of several roles each method plays. init
 * builds a fresh part adapter. create and createWrapped build one bound to a package part. read
 * parses one report record from JSON, and apply encodes a payload. Each method acts on its own
 * subset of codes and sends any other code to a default branch, so a code meant for one role still
 * gets an object from the others. The read branches share one pattern: consume every field of an
 * object, throw NullPointerException when a string read is null, skip unknown names, then check
 * that the required fields arrived.
 */
package codec.json;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeStyleSheet;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSettings;

import packaging.PackagePart;

import report.ExperimentPayloadBuilder;
import report.FileEntry;
import report.FrameSet;
import report.MemoryRegion;
import report.Payload;
import report.RolloutAssignment;

import adapters.Converter;
import adapters.Factory;
import adapters.TypeAdapter;

import transform.Codec;

import parts.DefaultAdapter;
import parts.FallbackAdapter;
import parts.ImageAdapter;
import parts.ListAdapter2;
import parts.MapAdapter;
import parts.NumberAdapter;
import parts.ObjectAdapter;
import parts.SettingsAdapter;
import parts.StringAdapter;
import parts.StyleSheetAdapter;
import parts.ThemeAdapter;

public final class ValueAdapter implements JsonParser, Codec, Factory, Converter {

  // Selects which adapter or parser variant this instance stands for.
  public final int type;

  /**
   * Any int is accepted; a code that no method lists still works, landing in each method's default
   * branch.
   */
  public ValueAdapter(int type) {
    this.type = type;
  }

  @Override
  public TypeAdapter init() {
    switch (type) {
      // Codes 6, 11 and 17 need setup after construction: the object adapter gets empty item and
      // extra lists, and the settings and style-sheet adapters each get a new empty XMLBeans
      // document from their schema factory.
      case 6: {
        final ObjectAdapter adapter;
        adapter = new ObjectAdapter();
        adapter.items = new ArrayList<>();
        adapter.extras = new ArrayList<>();
        adapter.items = new ArrayList<>();
        adapter.extras = new ArrayList<>();
        return adapter;
      }
      case 7: return new ImageAdapter();
      case 9: return new StringAdapter();
      case 11: {
        final SettingsAdapter adapter;
        adapter = new SettingsAdapter();
        adapter.settings = CTSettings.Factory.newInstance();
        return adapter;
      }
      case 13: return new ThemeAdapter();
      case 15: return new MapAdapter();
      case 17: {
        final StyleSheetAdapter adapter;
        adapter = new StyleSheetAdapter();
        adapter.styleSheet = CTOfficeStyleSheet.Factory.newInstance();
        return adapter;
      }
      case 18: return new ListAdapter2();
      case 21: return new NumberAdapter();
      case 23: return new DefaultAdapter();
      // Any code not listed above, including the ones create and createWrapped use, yields a
      // FallbackAdapter.
      default: return new FallbackAdapter();
    }
  }

  public TypeAdapter createWrapped(TypeAdapter adapter, PackagePart part) {
    // Only 16 and 19 pick specific wrappers; every other code yields a DefaultAdapter around the
    // given adapter and part.
    switch (type) {
      case 16: return new MapAdapter(adapter, part);
      case 19: return new ListAdapter2(adapter, part);
      default: return new DefaultAdapter(adapter, part);
    }
  }

  @Override
  public TypeAdapter create(PackagePart part) throws IOException {
    // Codes 10, 12 and 20 pass null as the first constructor argument. Any code not listed, for
    // example 6, yields an ObjectAdapter with a null first argument and fresh empty item and extra
    // lists.
    switch (type) {
      case 8: return new ImageAdapter(part);
      case 10: return new StringAdapter(null, part);
      case 12: return new SettingsAdapter(null, part);
      case 14: return new ThemeAdapter(part);
      case 20: return new StyleSheetAdapter(null, part);
      case 22: return new NumberAdapter(part);
      case 26: return new FallbackAdapter(part);
      default: {
        final ObjectAdapter adapter;
        adapter = new ObjectAdapter(null, part);
        adapter.items = new ArrayList<>();
        adapter.extras = new ArrayList<>();
        return adapter;
      }
    }
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    // Codes 0 to 3 each parse one record shape; any other code, including the 4 used for frame
    // elements below, hands the reader to ReportJson.readObject.
    switch (type) {
      case 0: {
        String filename = null;
        byte[] contents = null;
        reader.beginObject();
        // Unknown names are skipped with skipValue, so extra fields never break parsing; a
        // repeated name overwrites the earlier value.
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "filename":
              filename = reader.nextString();
              if (filename == null) {
                throw new NullPointerException("Null filename");
              }
              break;
            case "contents":
              contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              if (contents == null) {
                throw new NullPointerException("Null contents");
              }
              break;
            default: reader.skipValue();
          }
        }
        reader.endObject();
        // Both fields are required. When either is absent, the absent names are collected, each
        // with a leading space, and an IllegalStateException is thrown. For example, input with
        // only contents collects " filename".
        if (filename != null && contents != null) {
          return new FileEntry(filename, contents);
        }
        StringBuilder missing = new StringBuilder();
        if (filename == null) {
          missing.append(" filename");
        }
        if (contents == null) {
          missing.append(" contents");
        }
        throw new IllegalStateException(com.itextpdf.text.pdf.a_2.o(missing, "Missing required properties:"));
      }
      // templateVersion is a primitive long, so the low bit of setFlags records that it was
      // actually present; the two parameter strings are stored directly on the builder.
      case 1: {
        final ExperimentPayloadBuilder builder;
        builder = new ExperimentPayloadBuilder();
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "templateVersion": {
              builder.templateVersion = reader.nextLong();
              builder.setFlags |= 1;
              break;
            }
            // rolloutVariant is a nested object that must hold both rolloutId and variantId. The
            // break in the success branch leaves the outer field switch; otherwise the missing
            // names are collected and thrown as in the file case.
            case "rolloutVariant": {
              String rolloutId = null;
              String variantId = null;
              reader.beginObject();
              while (reader.hasNext()) {
                switch (reader.nextName()) {
                  case "rolloutId": {
                    rolloutId = reader.nextString();
                    if (rolloutId == null) {
                      throw new NullPointerException("Null rolloutId");
                    }
                    break;
                  }
                  case "variantId": {
                    variantId = reader.nextString();
                    if (variantId == null) {
                      throw new NullPointerException("Null variantId");
                    }
                    break;
                  }
                  default: reader.skipValue();
                }
              }
              reader.endObject();
              if (rolloutId != null && variantId != null) {
                builder.rolloutAssignment = new RolloutAssignment(rolloutId, variantId);
                break;
              }
              StringBuilder missing = new StringBuilder();
              if (rolloutId == null) {
                missing.append(" rolloutId");
              }
              if (variantId == null) {
                missing.append(" variantId");
              }
              throw new IllegalStateException(com.itextpdf.text.pdf.a_2.o(missing,
                      "Missing required properties:"));
            }
            case "parameterKey": {
              String parameterKey = reader.nextString();
              if (parameterKey == null) {
                throw new NullPointerException("Null parameterKey");
              }
              builder.parameterKey = parameterKey;
              break;
            }
            case "parameterValue": {
              String parameterValue = reader.nextString();
              if (parameterValue == null) {
                throw new NullPointerException("Null parameterValue");
              }
              builder.parameterValue = parameterValue;
              break;
            }
            default: reader.skipValue();
          }
        }
        reader.endObject();
        // build runs only after endObject, so the whole object, including any trailing unknown
        // fields, has been consumed.
        return builder.build();
      }
      // importance is an int defaulting to 0, so the low bit of set tells an explicit 0 from an
      // absent field. For example, input with name and frames but no importance leaves set at 0
      // and fails with " importance" collected.
      case 2: {
        String name = null;
        int importance = 0;
        List frames = null;
        byte set = 0;
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "name":
              name = reader.nextString();
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              break;
            case "importance":
              importance = reader.nextInt();
              set |= 1;
              break;
            case "frames":
              // Each array element is read by a type-4 parser, which falls to the default branch
              // of read and so goes to ReportJson.readObject.
              frames = ReportJson.readArray(reader, new ValueAdapter(4));
              if (frames == null) {
                throw new NullPointerException("Null frames");
              }
              break;
            default: reader.skipValue();
          }
        }
        reader.endObject();
        if (set == 1 && name != null && frames != null) {
          return new FrameSet(name, importance, frames);
        }
        StringBuilder missing = new StringBuilder();
        if (name == null) {
          missing.append(" name");
        }
        if ((set & 1) == 0) {
          missing.append(" importance");
        }
        if (frames == null) {
          missing.append(" frames");
        }
        throw new IllegalStateException(com.itextpdf.text.pdf.a_2.o(missing, "Missing required properties:"));
      }
      // baseAddress and size are longs tracked by flag values 1 and 2, so set must equal 3 once
      // both appear. For example, size alone gives set 2, and the error collects " baseAddress".
      case 3: {
        String uuid = null;
        String name = null;
        long baseAddress = 0, size = 0;
        byte set = 0;
        reader.beginObject();
        while (reader.hasNext()) {
          switch (reader.nextName()) {
            case "baseAddress":
              baseAddress = reader.nextLong();
              set |= 1;
              break;
            case "size":
              size = reader.nextLong();
              set |= 2;
              break;
            case "name":
              name = reader.nextString();
              if (name == null) {
                throw new NullPointerException("Null name");
              }
              break;
            case "uuid":
              // uuid is Base64 text decoded to bytes, then to a string with Payload.CHARSET. It is
              // optional: it is absent from the completeness check below, so MemoryRegion may
              // receive null.
              uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), Payload.CHARSET);
              break;
            default: reader.skipValue();
          }
        }
        reader.endObject();
        if (set == 3 && name != null) {
          return new MemoryRegion(baseAddress, size, name, uuid);
        }
        StringBuilder missing = new StringBuilder();
        if ((set & 1) == 0) {
          missing.append(" baseAddress");
        }
        if ((set & 2) == 0) {
          missing.append(" size");
        }
        if (name == null) {
          missing.append(" name");
        }
        throw new IllegalStateException(com.itextpdf.text.pdf.a_2.o(missing, "Missing required properties:"));
      }
      default: return ReportJson.readObject(reader);
    }
  }

  @Override
  public Object apply(Object payload) {
    return ReportJson.ENCODER.toJson((Payload) payload).getBytes(Charset.forName("UTF-8"));
  }
}

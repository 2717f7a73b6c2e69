/*
 * Reads one JSON object from the token reader into a ParsedShape. It picks up five known names by
 * their index in FIELD_NAMES and skips every other field. Any field absent from the input keeps
 * its default: null for the name and the two parsed parts, false for the flag.
 */
package unnamed;

public class TrackParser {
   public static final JsonNames.Options FIELD_NAMES = JsonNames.Options.of(new String[]{"nm", "p", "s", "hd", "d"});

   private TrackParser() {
   }

   public static ParsedShape parse(JsonTokenReader reader, ContentFactory factory, int formatVersion) throws JsonParseException {
      // Starts true only for version 3 and is replaced when a "d" field appears, which sets it
      // true again only when that field equals 3.
      boolean isFormatBefore2016 = formatVersion == 3;
      boolean showDuringPlay = false;
      String maskedLayer = null;
      PathProvider pathProvider = null;
      ZpaListSource selectedOptions = null;

      while (reader.hasNext()) {
         switch (reader.selectName(FIELD_NAMES)) {
            case 0:
               maskedLayer = reader.nextString();
               break;
            case 1:
               pathProvider = PathProviderParser.parse(reader, factory);
               break;
            case 2:
               selectedOptions = ListSourceParser.parse(reader, factory);
               break;
            case 3:
               showDuringPlay = reader.nextBoolean();
               break;
            case 4:
               isFormatBefore2016 = reader.nextInt() == 3;
               break;
            default:
               // Unknown names are skipped together with their values, so the loop stays aligned
               // on the next name.
               reader.skipName();
               reader.skipValue();
         }
      }

      return new ParsedShape(maskedLayer, pathProvider, selectedOptions, isFormatBefore2016, showDuringPlay);
   }
}

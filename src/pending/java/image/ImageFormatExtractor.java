/*
 * Recognises one still-image container format per instance and hands the actual extraction to a
 * sample extractor configured with that format's MIME type. Types 0, 1 and 2 pair an AVIF, HEIF or
 * WebP MIME type with the matching header check in sniff. sniff reads a few header words through a
 * four-byte scratch reader and compares them with fixed constants. init, seek and read forward
 * unchanged to the delegate, so sniff holds the only format-specific logic.
 */
package image;

import extraction.ExtractionCallback;

import util.ByteArrayReader;

import extractor.ComponentDefinition;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ServiceTags;
import extractor.StreamExtractorInput;

public final class ImageFormatExtractor implements ComponentDefinition {
   public final int type;
   public final ServiceTags delegate;
   /**
    * Four-byte buffer reused across sniff calls; readFully overwrites its first four bytes before
    * each comparison.
    */
   public final ByteArrayReader scratch;

   /**
    * Every type gets a fresh four-byte reader and a delegate whose two leading arguments are -1;
    * only the MIME type differs.
    */
   public ImageFormatExtractor(int type) {
      this.type = type;
      switch(type) {
      case 1:
         ByteArrayReader reader = new ByteArrayReader(4);
         ServiceTags sampleExtractor = new ServiceTags(-1, -1, "image/heif");
         this.scratch = reader;
         this.delegate = sampleExtractor;
         return;
      case 2:
         reader = new ByteArrayReader(4);
         sampleExtractor = new ServiceTags(-1, -1, "image/webp");
         this.scratch = reader;
         this.delegate = sampleExtractor;
         return;
      default:
         reader = new ByteArrayReader(4);
         sampleExtractor = new ServiceTags(-1, -1, "image/avif");
         this.scratch = reader;
         this.delegate = sampleExtractor;
      }
   }

   private final void releaseAvif() {
   }

   private final void releaseHeif() {
   }

   private final void releaseWebp() {
   }

   /**
    * Every branch makes the same call, so seeking behaves the same for every type.
    */
   public final void seek(long position, long timeUs) {
      switch(this.type) {
      case 0:
         this.delegate.seek(position, timeUs);
         return;
      case 1:
         this.delegate.seek(position, timeUs);
         return;
      default:
         this.delegate.seek(position, timeUs);
      }
   }

   public final int read(ExtractorInput input, ExtractionCallback callback) {
      switch(this.type) {
      case 0:
         return this.delegate.read(input, callback);
      case 1:
         return this.delegate.read(input, callback);
      default:
         return this.delegate.read(input, callback);
      }
   }

   public final boolean sniff(ExtractorInput input) {
      switch(this.type) {
      case 0: {
         // "ftyp" box followed by the "avif" brand
         StreamExtractorInput streamInput = (StreamExtractorInput)input;
         boolean matches = false;
         // For types 0 and 1, the first four bytes are skipped by peeking and the next word is
         // compared. A further word is read for the brand only when that comparison matches.
         streamInput.advancePeekPosition(4, false);
         ByteArrayReader reader = this.scratch;
         reader.skip(4);
         streamInput.readFully(reader.data, 0, 4, false);
         // A mismatch here returns false without reading further input.
         if(reader.readInt() == 1718909296) {
            reader.skip(4);
            streamInput.readFully(reader.data, 0, 4, false);
            if(reader.readInt() == 1635150182) {
               matches = true;
            }
         }

         return matches;
      }
      case 1: {
         // "ftyp" box followed by the "heic" brand
         StreamExtractorInput streamInput = (StreamExtractorInput)input;
         boolean matches = false;
         streamInput.advancePeekPosition(4, false);
         ByteArrayReader reader = this.scratch;
         reader.skip(4);
         streamInput.readFully(reader.data, 0, 4, false);
         if(reader.readInt() == 1718909296) {
            reader.skip(4);
            streamInput.readFully(reader.data, 0, 4, false);
            if(reader.readInt() == 1751476579) {
               matches = true;
            }
         }

         return matches;
      }
      default: {
         // "RIFF" header with the "WEBP" form type
         ByteArrayReader reader = this.scratch;
         reader.skip(4);
         StreamExtractorInput streamInput = (StreamExtractorInput)input;
         streamInput.readFully(reader.data, 0, 4, false);
         // The int is widened to long before comparing. Both constants fit in an int, so the
         // result is the same as an int comparison.
         if((long)reader.readInt() == 1380533830L) {
            streamInput.advancePeekPosition(4, false);
            reader.skip(4);
            streamInput.readFully(reader.data, 0, 4, false);
            return (long)reader.readInt() == 1464156752L;
         } else {
            return false;
         }
      }
      }
   }

   public final void init(ExtractorOutput output) {
      switch(this.type) {
      case 0:
         this.delegate.init(output);
         return;
      case 1:
         this.delegate.init(output);
         return;
      default:
         this.delegate.init(output);
      }
   }

   public final void release() {
      int currentType = this.type;
   }
}

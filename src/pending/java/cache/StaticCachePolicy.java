/*
 * Cache policy whose accept and availability answers both come from one fixed flag, set either
 * directly or by parsing a small image header. The type code records which constructor ran and
 * selects the toString text. The constructor that initialises platform helpers with the
 * application context leaves the flag false.
 */
package cache;

import android.content.Context;
import android.os.Looper;

import util.Preconditions;
import util.ServiceInitializer;

import errors.ErrorMapper;

import contexts.ContextHolder;

import bits.BitReader;

import decode.DecodeOptions;
import decode.ImageBuffer;
import decode.ImageDecodeException;

import size.CacheRequest;

import java.nio.ByteBuffer;

public final class StaticCachePolicy implements CachePolicy {
   public final int type;
   /**
    * Read by both accepts and isAvailable, so a disabled policy rejects every request and reports
    * itself unavailable.
    */
   public boolean enabled;

   public StaticCachePolicy() {
      this.type = 1;
      this.enabled = true;
   }

   public StaticCachePolicy(Context context, Looper looper, ServiceInitializer initializer, int type) {
      this.type = type;
      // Type 4 builds an ErrorMapper and any other type a ContextHolder. Both receive the
      // application context before the initializer runs with the given looper.
      switch(type) {
      case 4:
         new ErrorMapper(context.getApplicationContext());
         initializer.initialize(looper, null);
         return;
      default:
         new ContextHolder(context.getApplicationContext());
         initializer.initialize(looper, null);
      }
   }

   public StaticCachePolicy(DecodeOptions options, ImageBuffer buffer) throws ImageDecodeException {
      this.type = 2;
      int format = buffer.format;
      ByteBuffer data = buffer.data;
      boolean validFormat;
      // Only formats 3 and 6 are accepted; any other format makes checkArgument throw before the
      // buffer is read.
      if(format != 6 && format != 3) {
         validFormat = false;
      } else {
         validFormat = true;
      }

      Preconditions.checkArgument(validFormat);
      // At most four bytes are copied, from a read-only view, so the caller's buffer position does
      // not move. A shorter buffer yields a shorter header.
      int length = Math.min(4, data.remaining());
      byte[] header = new byte[length];
      data.asReadOnlyBuffer().get(header);
      BitReader reader = new BitReader(header, length);
      options.getClass();
      // A leading set bit disables the policy. Otherwise two mode bits are read, and a set bit
      // after them rejects the header with ImageDecodeException. For example, the bits 0, 01, 0
      // leave the policy enabled.
      if(reader.readBoolean()) {
         this.enabled = false;
      } else {
         int mode = reader.readBits(2);
         if(reader.readBoolean()) {
            if(mode != 3 && mode != 0) {
               reader.readBoolean();
            }

            reader.skipTrailing();
            throw new ImageDecodeException();
         }

         this.enabled = true;
      }
   }

   public StaticCachePolicy(boolean enabled, int type) {
      this.type = type;
      this.enabled = enabled;
   }

   public final boolean accepts(CacheRequest request) {
      return this.enabled;
   }

   public final boolean isAvailable() {
      return this.enabled;
   }

   /**
    * Only type 1 has its own text, chosen by the flag; other types use the default object
    * description.
    */
   public final String toString() {
      switch(this.type) {
      case 1:
         String description;
         if(this.enabled) {
            description = "Main memory only with no size restriction";
         } else {
            description = "Scratch file only with no size restriction";
         }

         return description;
      default:
         return super.toString();
      }
   }
}

/*
 * Maps kind to a data class and a wrapper for data of that type. Kind 0 gives ByteBuffer and a
 * ByteBufferWrapper, and any kind other than 0 or 1 gives ParcelFileDescriptor and an h.
 */
package app.image.loader;

import app.buffer.ByteBufferWrapper;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g;
import com.bumptech.glide.load.data.h;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements f_2 {
   public final int kind;

   public DataFetcherFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public Class a() {
      switch (this.kind) {
         case 0:
            return ByteBuffer.class;
         case 1:
            // Kind 1 has no data class, yet b still wraps its input in an h.
            throw new UnsupportedOperationException("Not implemented");
         default:
            return ParcelFileDescriptor.class;
      }
   }

   @Override
   public g b(Object data) {
      switch (this.kind) {
         case 0:
            return (new ByteBufferWrapper(18, (ByteBuffer)data));
         case 1:
            return (new h(data));
         default:
            return (new h((ParcelFileDescriptor)data));
      }
   }
}

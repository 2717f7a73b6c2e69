/*
 * Supplies an event transport on demand from the injected factory, with the kind picked by a fixed
 * index. Each case builds a TransportEncoding, picks a transformer constant and asks the factory
 * for a transport under the same source name. Even indexes use json encoding and odd ones proto.
 * Indexes 0 and 1 pair with EncoderConfig constants, 2 and 3 with EncoderVariant, and 4 and the
 * default with ByteConverterMode.
 */
package app.codec;

import app.inject.Provider;
import app.runtime.EventTransportFactoryImpl;
import app.transport.EventTransportFactory;
import app.transport.TransportEncoding;
import app.util.EncoderVariant;

import app.typed.ByteConverterMode;

public final class EncoderProvider implements Provider {
	/**
	 * Fixed at construction; any value outside 0 to 4, negatives included, reaches the default
	 * case.
	 */
	public final int index;
	public final EventTransportFactory transportFactory;

	/**
	 * Takes the concrete factory type, so the casts in get always succeed.
	 */
	public EncoderProvider(EventTransportFactoryImpl transportFactory, int index) {
		this.index = index;
		this.transportFactory = transportFactory;
	}

	@Override
	public final Object get() {
		switch (this.index) {
		// TransportUploader asks for index 0 for its JSON transport and 1 for its proto one.
		case 0: {
			TransportEncoding encoding = new TransportEncoding("json");
			EncoderConfig transformer = EncoderConfig.VARIANT_THREE;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		case 1: {
			TransportEncoding encoding = new TransportEncoding("proto");
			EncoderConfig transformer = EncoderConfig.VARIANT_TWO;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		case 2: {
			TransportEncoding encoding = new TransportEncoding("json");
			EncoderVariant transformer = EncoderVariant.JSON_VARIANT;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		case 3: {
			TransportEncoding encoding = new TransportEncoding("proto");
			EncoderVariant transformer = EncoderVariant.PROTO_VARIANT;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		case 4: {
			TransportEncoding encoding = new TransportEncoding("json");
			ByteConverterMode transformer = ByteConverterMode.MODE_LARGE;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		// Index 5, or any other unmatched value, gives proto encoding with MODE_MEDIUM.
		default: {
			TransportEncoding encoding = new TransportEncoding("proto");
			ByteConverterMode transformer = ByteConverterMode.MODE_MEDIUM;
			EventTransportFactory factory = this.transportFactory;
			String source = "FIREBASE_ML_SDK";
			return ((EventTransportFactoryImpl) factory).getTransport(source, encoding, transformer);
		}
		}
	}
}

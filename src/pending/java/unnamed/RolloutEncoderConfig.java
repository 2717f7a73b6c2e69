/*
 * Registers a single field encoder for rollout assignments with an encoder registry.
 * RolloutAssignment and RolloutAssignmentImpl both map to the same shared encoder, so either class
 * is written with the same five named fields. Both classes are reached only through their INSTANCE
 * singletons, because their constructors are private.
 */
package unnamed;

import java.io.IOException;

/**
 * Specialized encoder config for {@link RolloutAssignment rollout assignments}.
 */
public final class RolloutEncoderConfig implements EncoderConfigurator {

    public static final RolloutEncoderConfig INSTANCE = new RolloutEncoderConfig();

    private RolloutEncoderConfig() {
    }

    @Override
    public final void configure(EncoderRegistry encoderConfig) {
        RolloutAssignmentEncoder rolloutAssignmentEncoder = RolloutAssignmentEncoder.INSTANCE;
        encoderConfig.registerEncoder(RolloutAssignment.class, rolloutAssignmentEncoder);
        encoderConfig.registerEncoder(RolloutAssignmentImpl.class, rolloutAssignmentEncoder);
    }

    public static final class RolloutAssignmentEncoder implements ValueEncoder {

        public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
        /**
         * These field keys are built once and shared by every encode call.
         */
        public static final FieldKey ROLLOUT_ID_DESCRIPTOR = FieldKey.of("rolloutId");
        public static final FieldKey VARIANT_ID_DESCRIPTOR = FieldKey.of("variantId");
        public static final FieldKey PARAMETER_KEY_DESCRIPTOR = FieldKey.of("parameterKey");
        public static final FieldKey PARAMETER_VALUE_DESCRIPTOR = FieldKey.of("parameterValue");
        public static final FieldKey TEMPLATE_VERSION_DESCRIPTOR = FieldKey.of("templateVersion");

        private RolloutAssignmentEncoder() {
        }

        @Override
        public final void encode(Object obj, Object obj2) throws IOException {
            // obj must be a RolloutAssignment and obj2 an EncoderContext, otherwise the casts
            // throw ClassCastException. Fields are then added in a fixed order: rollout id,
            // variant id, parameter key, parameter value, template version.
            RolloutAssignment rolloutAssignment = (RolloutAssignment) obj;
            EncoderContext objectEncoderContext = (EncoderContext) obj2;

            objectEncoderContext.add(ROLLOUT_ID_DESCRIPTOR, rolloutAssignment.getRolloutId());
            objectEncoderContext.add(VARIANT_ID_DESCRIPTOR, rolloutAssignment.getVariantId());
            objectEncoderContext.add(PARAMETER_KEY_DESCRIPTOR, rolloutAssignment.getParameterKey());
            objectEncoderContext.add(PARAMETER_VALUE_DESCRIPTOR, rolloutAssignment.getParameterValue());
            objectEncoderContext.add(TEMPLATE_VERSION_DESCRIPTOR, rolloutAssignment.getTemplateVersion());
        }
    }
}

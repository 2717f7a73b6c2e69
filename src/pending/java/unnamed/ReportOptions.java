/*
 * Immutable set of report settings, made through a mutable Builder. build copies every builder
 * field into a new ReportOptions, so later changes to the builder do not affect objects already
 * built. Equality and hashing cover the same eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class ReportOptions {
    public final int width;
    public final int height;
    public final int depth;
    public final boolean enabled;
    public final boolean visible;
    public final int count;
    public final OptionMode mode;
    public final int minSize;
    public final int maxSize;
    public final boolean autoSave;
    public final boolean compressed;


    /**
     * Builder fields are public and set directly; any field left unset keeps the Java default of 0
     * or false.
     */
    public static final class Builder {

        public int width;
        public int height;
        public int depth;
        public boolean enabled;
        public boolean visible;
        public int count;
        public OptionMode mode;
        public int minSize;
        public int maxSize;
        public boolean compressed;
        public boolean autoSave;

        /**
         * Only three defaults differ from Java's: mode is DEFAULT, minSize is 0 and maxSize is -1.
         */
        public Builder() {
            this.mode = OptionMode.DEFAULT;
            this.minSize = 0;
            this.maxSize = -1;
        }

        /**
         * Copies all eleven fields from an existing options object, so a builder can start from
         * it.
         */
        private Builder(final ReportOptions options) {
            width= options.width;
            height= options.height;
            depth= options.depth;
            enabled = options.enabled;
            visible = options.visible;
            count = options.count;
            mode= options.mode;
            minSize= options.minSize;
            maxSize= options.maxSize;
            compressed= options.compressed;
            autoSave = options.autoSave;
        }

        public ReportOptions build() {
            return new ReportOptions(this);
        }

    }

    private ReportOptions(final Builder builder) {
        this.width= builder.width;
        this.height= builder.height;
        this.depth= builder.depth;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.count = builder.count;
        this.mode= builder.mode;
        this.minSize= builder.minSize;
        this.maxSize= builder.maxSize;
        this.compressed= builder.compressed;
        this.autoSave = builder.autoSave;
    }


    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the classes must match exactly, then
        // every primitive field is compared, with mode compared last.
        if (this != obj) {
            if ((obj != null) && (ReportOptions.class == obj.getClass())) {
                // Mode is compared with equals, so two options holding separately created but
                // equal modes still match.
                return (this.width == ((ReportOptions)obj).width) && (this.height == ((ReportOptions)obj).height)
                        && (this.depth == ((ReportOptions)obj).depth) && (this.enabled == ((ReportOptions)obj).enabled)
                        && (this.visible == ((ReportOptions)obj).visible) && (this.count == ((ReportOptions)obj).count)
                        && (this.minSize == ((ReportOptions)obj).minSize)
                        && (this.maxSize == ((ReportOptions)obj).maxSize) && (this.autoSave == ((ReportOptions)obj).autoSave)
                        && (this.compressed == ((ReportOptions)obj).compressed)
                        && (this.mode.equals( ((ReportOptions)obj).mode));
            }
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Objects.hash runs over the same fields that equals uses, so equal options always hash
        // alike; the int and boolean fields are boxed for the call.
        return Objects.hash(
                width,
                height,
                depth,
                enabled,
                visible,
                count,
                mode,
                minSize,
                maxSize,
                compressed,
                autoSave
        );
    }

}

/*
 * Kinds of dismissal, each with an integer code from 0 to 3 that getCode returns, and the nested
 * validator accepts exactly those codes. Because the codes are stored in a field rather than taken
 * from ordinals, reordering the constants does not change them.
 */
package unnamed;

public enum DismissType implements CodedEnum {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int code;

    DismissType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    static {
        new CodeResolver() {
            @Override
            public final CodedEnum fromCode(int code) {
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                return null;
                            }
                            return DismissType.SWIPE;
                        }
                        return DismissType.CLICK;
                    }
                    return DismissType.AUTO;
                }
                return DismissType.UNKNOWN_DISMISS_TYPE;
            }
        };
    }

    /**
     * Validator that checks a number against the four known dismiss codes.
     */
    public static final class DismissTypeValidator implements CodeValidator {
        public static final DismissTypeValidator INSTANCE = new DismissTypeValidator();

        private DismissTypeValidator() {
        }

        @Override
        public final boolean isValid(int number) {
            DismissType type;
            // Each code resolves to its constant, and the number is valid only when one is found:
            // 3 gives SWIPE and true, while 4 or -1 gives null and false.
            if (number != 0) {
                if (number != 1) {
                    if (number != 2) {
                        if (number != 3) {
                            type = null;
                        } else {
                            type = DismissType.SWIPE;
                        }
                    } else {
                        type = DismissType.CLICK;
                    }
                } else {
                    type = DismissType.AUTO;
                }
            } else {
                type = DismissType.UNKNOWN_DISMISS_TYPE;
            }
            return type != null;
        }
    }
}

/*
 * An ActionListener whose onEvent ignores every event it receives.
 */
package unnamed;

public final class NoOpActionListener implements ActionListener {
    @Override
    public final void onEvent(Event event) {
    }
}

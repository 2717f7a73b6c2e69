package unnamed;

public final class Composables {
    public static final Composables INSTANCE = new Composables();

    public final void Content(ContentLambda pageContent, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-2101003086);
        // Bit 32 or bit 16 records whether this instance changed. The caller's flags from i are
        // merged in.
        int changed = (composerImpl.changed(this) ? 32 : 16) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ComposeKey composeKey = ComposeNodeDefaults.key;
            pageContent.invoke(composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When recomposition is needed, the restart scope re-runs Content with the same lambda
            // and flags.
            scope.updateBlock = new ComposeLambdaDispatcher(this, pageContent, i, 4);
        }
    }
}

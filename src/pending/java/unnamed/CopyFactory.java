/*
 * OpenHelperFactory that builds a FrameworkOpenHelper from an OpenHelperConfiguration. It passes
 * the context, name, callback, no-backup-directory flag and data-loss-on-recovery flag through
 * unchanged, in that order.
 */
package unnamed;

public final class CopyFactory implements OpenHelperFactory {

    public CopyFactory() {
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        return new FrameworkOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory,
                configuration.allowDataLossOnRecovery
        );
    }
}

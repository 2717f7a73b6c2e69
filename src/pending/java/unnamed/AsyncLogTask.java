/*
 * A Runnable that parses the builder's text into an ErrorType2 and passes it to the owner's
 * dispatch with the flag set to true.
 */
package unnamed;

import java.util.logging.Logger;

public class AsyncLogTask implements Runnable {
  public final TaskDispatcher2 owner;

  public final StringBuilder builder;

  public AsyncLogTask(TaskDispatcher2 owner, StringBuilder builder) {
    this.owner = owner;
    this.builder = builder;
  }

  @Override
  public final void run() {
    // The builder is read only when run executes, so text appended before then is included.
    ErrorType2 error = ErrorType2.parser.parse(this.builder.toString());
    Logger logger = TaskDispatcher2.logger;
    owner.dispatch(error, true);
  }
}

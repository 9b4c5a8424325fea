/*
 * Wraps the answer bytes in a DebugTaskResult and logs that result in the background. It then
 * shows the superclass's formatted text through the same logger, and both steps return empty
 * strings.
 */
package o;

final public class LoggingTask extends ResultTask {

    @Override
    protected final TaskResult createResult(final byte[] data) {
        return new DebugTaskResult(ByteArrayUtils.read(data));
    }


    public LoggingTask(int taskType, byte[] buffer, ResultCodec codec) {
        super(taskType, buffer, codec);
    }

    @Override
    protected final String runInBackground() throws Exception {
        Messages.logger.log(this.result);
        return "";
    }

    @Override
    protected final String formatResult() {
        Messages.logger.show(super.formatResult());
        return "";
    }
}

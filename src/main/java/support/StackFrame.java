/*
 * One link in a chain of frames, giving each frame's caller and its stack-trace element.
 */
package support;

public interface StackFrame {

    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}

/*
 * Contract for an object that stores an EmojiHelper and an integer mode.
 */
package support;

public interface EmojiHelperHolder {

    void setHelper(EmojiHelper<?> helper);

    EmojiHelper<?> getHelper();

    void setMode(int mode);
    int getMode();
}

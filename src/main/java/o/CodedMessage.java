package o;

public abstract class CodedMessage {
    public CodedMessage() {
    }

    public CodedMessage(AppCompatDialog p0) {
    }


    protected abstract  void appendCode(StringBuilder sb, int i);

    protected abstract  int mapCode(int i);
}

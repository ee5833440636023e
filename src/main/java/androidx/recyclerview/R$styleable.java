package androidx.recyclerview;

public final class R$styleable {

    public static final int[] ۦۖ۫ = new int[0];
}

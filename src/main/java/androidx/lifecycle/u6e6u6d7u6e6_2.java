package androidx.lifecycle;

/** The process lifecycle owner's counters. */
public final class u6e6u6d7u6e6_2 {
    public int ۦۖۦ;
    public int ۦۖۡ;
    public boolean ۦۖۧ;
    public boolean ۦۖۤ;
    public u6e6u6d7u6ec_2 ۦۖۚ;
}

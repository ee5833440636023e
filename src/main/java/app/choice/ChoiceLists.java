package app.choice;

/** Marks InquiryHelper's list role. */
public interface ChoiceLists {
}

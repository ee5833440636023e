package app.model;

public final class FaqEntry {
    public final String question;
    public final String answer;
    public       boolean visible = false;

    public FaqEntry(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}

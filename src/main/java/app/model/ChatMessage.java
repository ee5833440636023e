package app.model;

public final class ChatMessage {
    public final boolean sentByUser, hasTime;
    public final String  text, time;

    public ChatMessage(String text, String time, boolean sentByUser, boolean hasTime) {
        this.sentByUser = sentByUser;
        this.text       = text;
        this.time       = time;
        this.hasTime    = hasTime;
    }
}

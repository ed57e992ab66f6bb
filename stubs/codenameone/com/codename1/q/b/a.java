/*
 * Stand-in for the UI framework's ActionEvent (obfuscated Codename One): its source and, for a
 * command, the command.
 */
package com.codename1.q.b;

public class a {
    private final Object source;
    private final com.codename1.q.i_2 command;

    public a(Object source, com.codename1.q.i_2 command) {
        this.source = source;
        this.command = command;
    }

    public com.codename1.q.i_2 i() {
        return command;
    }

    public Object g() {
        return source;
    }
}

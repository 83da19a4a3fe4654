// Stand-in for the audience-measurement library's StreamAdapter, which polls the adapter.
package de.spring.mobile;

public interface StreamAdapter {
    Meta getMeta();
    int getPosition();
    int getDuration();
    int getWidth();
    int getHeight();
    boolean isCasting();

    interface Meta {
        String getPlayerName();
        String getPlayerVersion();
        int getScreenWidth();
        int getScreenHeight();
    }
}

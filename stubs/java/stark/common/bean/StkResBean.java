/*
 * Stand-in for the stark library's content-server resource (outside code that no registry serves):
 * one picture of a page that StkResApi parses from the server's JSON.
 */
package stark.common.bean;

public class StkResBean {

    private String url;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}

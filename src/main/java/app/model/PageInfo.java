/*
 * Mutable title and URL pair; the fields are public, so writes can bypass the setters.
 */
package app.model;

public class PageInfo {
  public String title;
  public String url;

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public String getTitle() {
    return title;
  }
}

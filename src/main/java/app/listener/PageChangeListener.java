/*
 * Callbacks for a page's init, reset and detach, plus scroll-state, scroll-offset and selection
 * events.
 */
package app.listener;

public interface PageChangeListener {
  void onPageInit();
  void onPageReset();
  void onPageDetached();
  void onPageScrollStateChanged(int state);
  void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
  void onPageSelected(int position);
}

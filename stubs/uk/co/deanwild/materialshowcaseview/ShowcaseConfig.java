// Stand-in for uk.co.deanwild:materialshowcaseview (not served by the registry): settings of a tutorial sequence.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    public void setDelay(long delayMillis) { delay = delayMillis; }

    public void setRenderOverNavigationBar(boolean over) { }
}

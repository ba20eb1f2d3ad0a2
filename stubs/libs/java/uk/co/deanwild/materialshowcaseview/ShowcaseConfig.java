// Stand-in of the MaterialShowcaseView library, written for this project from its callers; not the library's code.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long delay;

    /** Wait before each showcase of a sequence is shown, in milliseconds. */
    public void setDelay(long delayMillis) {
        delay = delayMillis;
    }

    public long getDelay() {
        return delay;
    }
}

// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: marks an activity that keeps the
// system density (no screen adaptation is done by this stand-in at all, so the marker changes nothing).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

// Stand-in for the AndEngine (org.andengine) written for this project: how the surface is sized (nothing is drawn here).
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}

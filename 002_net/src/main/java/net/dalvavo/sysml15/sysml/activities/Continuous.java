package net.dalvavo.sysml15.sysml.activities;

/**
 * A representation of the model object '<em><b>Continuous</b></em>'.
 *
 * @see ActivitiesPackage#getContinuous()
 */
public interface Continuous extends Rate {
} // Continuous

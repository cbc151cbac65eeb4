package net.dalvavo.sysml15.sysml.activities;

/**
 * A representation of the model object '<em><b>Discrete</b></em>'.
 *
 * @see ActivitiesPackage#getDiscrete()
 */
public interface Discrete extends Rate {
} // Discrete

/*
 * Discrete model object with no state or behaviour of its own beyond what RateImpl provides. Only
 * its static EClass differs, so reflection reports it as DISCRETE.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Discrete;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Discrete</b></em>'.
 */
public class DiscreteImpl extends RateImpl implements Discrete {
  protected DiscreteImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective feature lookups for this object use this EClass.
    return ActivitiesPackage.Literals.DISCRETE;
  }

} // DiscreteImpl

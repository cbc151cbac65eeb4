/*
 * Continuous model object with no state or behaviour of its own beyond what RateImpl provides.
 * Only its static EClass differs, so reflection reports it as CONTINUOUS.
 */
package net.dalvavo.sysml15.sysml.activities.impl;

import net.dalvavo.sysml15.sysml.activities.ActivitiesPackage;
import net.dalvavo.sysml15.sysml.activities.Continuous;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Continuous</b></em>'.
 */
public class ContinuousImpl extends RateImpl implements Continuous {
  protected ContinuousImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Reflective feature lookups for this object use this EClass.
    return ActivitiesPackage.Literals.CONTINUOUS;
  }

} // ContinuousImpl

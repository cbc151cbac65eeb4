/*
 * Declares the creation methods for the requirement model types and a shared eINSTANCE, which
 * RequirementsFactoryImpl.init supplies when the interface is first initialized.
 */
package net.dalvavo.sysml15.sysml.requirements;

import org.eclipse.emf.ecore.EFactory;

public interface RequirementsFactory extends EFactory
{
    RequirementsFactory eINSTANCE = net.dalvavo.sysml15.sysml.requirements.impl.RequirementsFactoryImpl.init();

    Copy createCopy();

    Trace createTrace();

    DeriveReqt createDeriveReqt();

    Verify createVerify();

    Refine createRefine();

    Satisfy createSatisfy();

    TestCase createTestCase();

    Requirement createRequirement();

    RequirementsPackage getRequirementsPackage();

}

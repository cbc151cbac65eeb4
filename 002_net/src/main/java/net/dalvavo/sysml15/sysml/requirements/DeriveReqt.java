/*
 * Specializes Trace for requirement derivation and adds no members.
 */
package net.dalvavo.sysml15.sysml.requirements;

public interface DeriveReqt extends Trace
{

}

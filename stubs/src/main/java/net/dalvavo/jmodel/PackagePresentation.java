/*
 * Stand-in for the host application's presentation of a package.
 */
package net.dalvavo.jmodel;

public interface PackagePresentation extends ClassifierPresentation {
}

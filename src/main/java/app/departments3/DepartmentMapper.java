/*
 * Converts a DepartmentModel tree into a ModelDepartments tree of the same shape, copying id,
 * name, icon and visibility for each node and building the children depth-first, with each node's
 * children converted before the node itself is built.
 */
package app.departments3;

import app.model.DepartmentModel;
import com.melvirel.sanborns.models.ModelDepartments;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DepartmentMapper {
    // Maps a department and, recursively, all of its sub-departments.
    public static final ModelDepartments toModel(DepartmentModel department) {
        Intrinsics.checkNotNullParameter(department, "<this>");
        Iterable<DepartmentModel> subDepartments = department.getChildren();
        // collectionSizeOrDefault gives the children count when the Iterable is a Collection and
        // 10 otherwise, so the list is presized to the number of children in the common case.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subDepartments, 10));
        for (DepartmentModel department2 : subDepartments) {
            // Recursion goes one call deeper per tree level and keeps the children in their
            // original order; a leaf yields an empty list.
            arrayList.add(toModel(department2));
        }
        // Every node, at any depth, gets the constant 1 as the fifth argument.
        return new ModelDepartments(department.getId(), department.getName(), department.getIcon(), arrayList, 1, department.getVisible());
    }
}

package app.search.request;

import gd.C_2;

import hd.p_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import td.l_2;

import ud.n_2;

public final class FilterConfigurator extends n_2 implements l_2 {
    public final List<S2.a_2> tagFilters;
    public final List<S2.a_2.a_3> facetFilters;
    public final List<S2.a_2.c_2> numericFilters;
    public final List<S2.a_2.b_2> rangeFilters;

    public FilterConfigurator(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        super(1);
        this.tagFilters = arrayList;
        this.facetFilters = arrayList2;
        this.numericFilters = arrayList3;
        this.rangeFilters = arrayList4;
    }

    @Override
    public final Object n(Object receiver) {

        I2.a_2 setCollector = (I2.a_2) receiver;
        ud.l_2.f(setCollector, "$this$filters");

        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        List<S2.a_2> list = this.tagFilters;
        ud.l_2.f(list, "<this>");
        p_2.l(linkedHashSet, list);
        C_2 unit = C_2.a;

        S2.b_2.a_2.a_3 tag = new S2.b_2.a_2.a_3(linkedHashSet);
        setCollector.a(tag);

        LinkedHashSet facetSet = new LinkedHashSet<>();
        List<S2.a_2.a_3> facets = this.facetFilters;
        ud.l_2.f(facets, "<this>");
        p_2.l(facetSet, facets);
        setCollector.a(new S2.b_2.b_3.a_2(null, facetSet));

        LinkedHashSet numericSet = new LinkedHashSet<>();
        List<S2.a_2.c_2> numerics = this.numericFilters;
        ud.l_2.f(numerics, "<this>");
        p_2.l(numericSet, numerics);
        setCollector.a(new S2.b_2.b_3.c_2(null, numericSet));

        LinkedHashSet rangeSet = new LinkedHashSet<>();
        List<S2.a_2.b_2> ranges = this.rangeFilters;
        ud.l_2.f(ranges, "<this>");
        p_2.l(rangeSet, ranges);
        setCollector.a(new S2.b_2.b_3.b_4(null, rangeSet));
        return C_2.a;

    }


}

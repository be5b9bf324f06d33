/*
 * Gathers into one abstract type the contracts a fragment-level component meets: forty fragment
 * injector interfaces from feature packages, the view-model factory entry point for fragments and
 * the shared ComponentMarker. Any object of a concrete subclass therefore serves as the injector
 * for every fragment type those interfaces cover.
 */
package app.di;

import bronze.BronzeFragmentInjector;
import cinnabar.CinnabarFragmentInjector;
import cinnabar.DoleriteFragmentInjector;
import cinnabar.GabbroFragmentInjector;
import cinnabar.GneissFragmentInjector;
import cinnabar.SchistFragmentInjector;
import cinnabar.TuffFragmentInjector;
import components.ComponentMarker;
import feldspar.FeldsparFragmentInjector;
import feldspar.ShaleFragmentInjector;
import galena.CalciteFragmentInjector;
import galena.GalenaFragmentInjector;
import garnet.GarnetFragmentInjector;
import granite.GraniteFragmentInjector;
import gypsum.GypsumFragmentInjector;
import hematite.HematiteFragmentInjector;
import ilmenite.IlmeniteFragmentInjector;
import indigo.IndigoFragmentInjector;
import jadeite.JadeiteFragmentInjector;
import lapis.LapisFragmentInjector;
import malachite.MalachiteFragmentInjector;
import marble.MarbleFragmentInjector;
import mica.MicaFragmentInjector;
import nickel.NickelFragmentInjector;
import obsidian.ObsidianFragmentInjector;
import obsidian.SandstoneFragmentInjector;
import ochre.OchreFragmentInjector;
import olivine.OlivineFragmentInjector;
import onyx.OnyxFragmentInjector;
import porphyry.PorphyryFragmentInjector;
import pumice.PumiceFragmentInjector;
import pyrite.PyriteFragmentInjector;
import quartz.QuartzFragmentInjector;
import sapphire.SapphireFragmentInjector;
import slate.SlateFragmentInjector;
import talc.TalcFragmentInjector;
import topaz.TopazFragmentInjector;
import umber.UmberFragmentInjector;
import viewmodels.ViewModelFactories;
import zinc.ChalkFragmentInjector;
import zinc.ZincFragmentInjector;
import zircon.ZirconFragmentInjector;

/**
 * The class declares nothing itself, so a concrete subclass must implement every abstract method
 * of all 42 interfaces listed here. Adding an interface to the list adds its methods to that duty.
 * Java allows each interface to appear once in an implements clause. Two interfaces that declare
 * the same method signature are satisfied by a single implementation.
 */
public abstract class FragmentComponentBase implements GarnetFragmentInjector,
        GraniteFragmentInjector, GypsumFragmentInjector, IndigoFragmentInjector,
        IlmeniteFragmentInjector, JadeiteFragmentInjector, LapisFragmentInjector,
        MarbleFragmentInjector, MicaFragmentInjector, OchreFragmentInjector,
        OnyxFragmentInjector, OlivineFragmentInjector, PorphyryFragmentInjector,
        PyriteFragmentInjector, QuartzFragmentInjector, SapphireFragmentInjector,
        SlateFragmentInjector, TalcFragmentInjector, TopazFragmentInjector,
        UmberFragmentInjector, ZirconFragmentInjector, BronzeFragmentInjector,
        NickelFragmentInjector, ZincFragmentInjector, ChalkFragmentInjector,
        FeldsparFragmentInjector, ShaleFragmentInjector, ObsidianFragmentInjector,
        SandstoneFragmentInjector, MalachiteFragmentInjector, CinnabarFragmentInjector,
        DoleriteFragmentInjector, GabbroFragmentInjector, GneissFragmentInjector,
        SchistFragmentInjector, TuffFragmentInjector, PumiceFragmentInjector,
        GalenaFragmentInjector, CalciteFragmentInjector, HematiteFragmentInjector,
        ViewModelFactories.FragmentEntryPoint, ComponentMarker {
}

#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AAR dependencies, links the resources with
Debian's aapt (R classes for every package the code imports + the resource apk Robolectric loads), and lays
out the sources to compile: src/main/java less the files listed in build/excluded/*.txt, plus stubs/."""
import hashlib, os, re, shutil, subprocess, sys, zipfile, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1])
FRAMEWORK = sys.argv[2]
# parts whose list of left-out files is ignored for this build (e.g. "cards,common"), to see all their errors
INCLUDE_PARTS = [p for p in (sys.argv[3] if len(sys.argv) > 3 else "").split(",") if p and p != "none"]
OWN_PACKAGES = ["com.syrotra.common", "com.syrotra.cards", "com.syrotra.transactions", "com.syrotra.litesdk"]

def unpack_aars():
    classes = os.path.join(OUT, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(OUT, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(OUT, "aar", name)
        marker = os.path.join(dest, ".done")
        if not os.path.exists(marker):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            patch_res(os.path.join(dest, "res"))
            open(marker, "w").close()
        jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        # .kotlin_module files let Kotlin find the top-level functions (e.g. fragment-ktx's viewModels)
                        if member.endswith((".class", ".kotlin_module")) and not os.path.exists(os.path.join(classes, member)):
                            z.extract(member, classes)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
    return res_dirs, packages

def unpack_test_aars():
    """AARs that only the tests use go to test-classes (Maven puts no AAR on a class path)."""
    main = {os.path.basename(a) for a in glob.glob(os.path.join(OUT, "aars", "*.aar"))}
    dest = os.path.join(OUT, "test-classes")
    os.makedirs(dest, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(OUT, "test-aars", "*.aar"))):
        if os.path.basename(aar) in main:
            continue
        with zipfile.ZipFile(aar) as z:
            jar = os.path.join(OUT, "test-aars", os.path.basename(aar)[:-4] + ".jar")
            with open(jar, "wb") as f:
                f.write(z.read("classes.jar"))
        with zipfile.ZipFile(jar) as z:
            z.extractall(dest, [m for m in z.namelist() if m.endswith(".class")])

def patch_res(res):
    """The three edits Debian's aapt (v1) needs in AAR resources (see ANDROID-BUILD.md)."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for f in glob.glob(os.path.join(res, folder, "*.xml")):
            text = open(f, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)

def run_aapt(res_dirs, packages):
    gen = os.path.join(OUT, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(OWN_PACKAGES + packages))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(extra), "-J", gen,
            "-F", os.path.join(OUT, "resources.ap_")]
    subprocess.run(cmd, check=True)
    return gen

def compile_library_r(gen, packages):
    """The R classes of the AAR packages are compiled here once (cached): the sources only carry the own packages' R."""
    own = set(OWN_PACKAGES + ["com.oblabex.cryptocyrrency"])
    lib = [os.path.join(gen, *p.split("."), "R.java") for p in sorted(set(packages)) if p not in own]
    stamp_file = os.path.join(OUT, "library-r.stamp")
    stamp = hashlib.sha1(open(os.path.join(gen, "com", "oblabex", "cryptocyrrency", "R.java"), "rb").read()).hexdigest()
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp):
        subprocess.run(["javac", "-nowarn", "-d", os.path.join(OUT, "classes")] + lib, check=True)
        open(stamp_file, "w").write(stamp)
    for f in lib:
        os.remove(f)

def excluded():
    paths = set()
    for listing in glob.glob(os.path.join(ROOT, "build", "excluded", "*.txt")):
        if os.path.basename(listing)[:-4] in INCLUDE_PARTS:
            continue
        for line in open(listing, encoding="utf-8"):
            path = line.split("#")[0].strip()
            if path:
                paths.add(path)
    return paths

def lay_out_sources(gen):
    dest = os.path.join(OUT, "build-src")
    shutil.rmtree(dest, ignore_errors=True)
    skip = excluded()
    trees = [("src/main/java", os.path.join(ROOT, "src/main/java")), ("stubs", os.path.join(ROOT, "stubs")), (None, gen)]
    for label, tree in trees:
        for folder, _, files in os.walk(tree):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                src = os.path.join(folder, f)
                rel = os.path.relpath(src, tree)
                if label and os.path.join(label, rel) in skip:
                    continue
                target = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(src, target)

def write_test_config():
    folder = os.path.join(OUT, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(OUT, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=com.oblabex.cryptocyrrency\n")

res_dirs, packages = unpack_aars()
gen = run_aapt(res_dirs, packages)
compile_library_r(gen, packages)
lay_out_sources(gen)
write_test_config()
unpack_test_aars()

#!/usr/bin/env python3
"""aapt-link.py MANIFEST APP_RES_DIR AARS_DIR OUT_DIR [APP_PACKAGE]

Links the app's res/ with the (patched) res/ of every AAR using Debian's aapt v1 against
Debian's framework-res.apk (API 29), and writes:
  OUT_DIR/generated-sources/r/**/R.java  R for the app package and, via --extra-packages, for
                                         every AAR's manifest package (AAR classes.jar ship no R)
  OUT_DIR/resources.ap_                  compiled resources.arsc + res + binary manifest (+ the assets
                                         of the assets/ folder beside APP_RES_DIR)
  OUT_DIR/generated-test-resources/com/android/tools/test_config.properties
                                         what Robolectric's binary resources mode reads
"""
import os, re, subprocess, sys

manifest, app_res, aars, out = sys.argv[1:5]
assets = os.path.join(os.path.dirname(os.path.abspath(app_res)), "assets")  # src/main/assets beside src/main/res
app_pkg = sys.argv[5] if len(sys.argv) > 5 else re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
out = os.path.abspath(out)

lib_res = [l.strip() for l in open(os.path.join(aars, "res-dirs.txt")) if l.strip()]
pkgs = sorted({l.strip() for l in open(os.path.join(aars, "packages.txt")) if l.strip()} - {app_pkg})

# aapt v1: the first -S wins for a resource defined in several. Put libraries that override
# others (material over appcompat over core) first.
PRIO = ["material", "navigation-ui", "navigation", "preference", "dagger", "appcompat-resources", "appcompat",
        "constraintlayout", "coordinatorlayout", "drawerlayout", "viewpager2", "recyclerview", "fragment", "activity"]
def prio(d):
    name = os.path.basename(os.path.dirname(d))
    for i, p in enumerate(PRIO):
        if p in name:
            return (i, name)
    return (len(PRIO), name)
lib_res.sort(key=prio)

# aapt v1 has no "navigation" resource type (aapt2 added it): stage a copy of the app's res with
# res/navigation*/ moved to res/xml*/ and @navigation/ refs rewritten to @xml/; after linking,
# R.navigation.<name> is added to R.java with the same ids (NavInflater reads any XML resource).
nav_names = []
if os.path.isdir(app_res) and any(q.split("-")[0] == "navigation" for q in os.listdir(app_res)):
    import shutil
    staged = os.path.join(out, "aapt", "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(app_res, staged)
    for q in os.listdir(staged):
        if q.split("-")[0] == "navigation":
            dst = os.path.join(staged, "xml" + q[len("navigation"):])
            os.makedirs(dst, exist_ok=True)
            for fn in os.listdir(os.path.join(staged, q)):
                nav_names.append(fn.rsplit(".", 1)[0])
                shutil.move(os.path.join(staged, q, fn), os.path.join(dst, fn))
            os.rmdir(os.path.join(staged, q))
    for dp, _, fns in os.walk(staged):
        for fn in fns:
            if fn.endswith(".xml"):
                fp = os.path.join(dp, fn); t = open(fp, encoding="utf-8").read()
                if "@navigation/" in t:
                    open(fp, "w", encoding="utf-8").write(t.replace("@navigation/", "@xml/"))
    app_res = staged

res_dirs = ([app_res] if os.path.isdir(app_res) else []) + lib_res

# aapt v1 fails on "@id/x" when x is only declared by "@+id/x" in another file, or later in the
# same file (aapt2 accepts both): declare every id once in a values file of its own.
ids = set()
for r in res_dirs:
    for dp, _, fns in os.walk(r):
        for fn in fns:
            if fn.endswith(".xml"):
                ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', open(os.path.join(dp, fn), encoding="utf-8").read()))
ids_res = os.path.join(out, "aapt", "ids-res")
os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
with open(os.path.join(ids_res, "values", "aapt1_ids.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        f.write('  <item type="id" name="%s"/>\n' % i)
    f.write('</resources>\n')
res_dirs.append(ids_res)

gen = os.path.join(out, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
apk = os.path.join(out, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
       "--custom-package", app_pkg] + (["-A", assets] if os.path.isdir(assets) else [])
for r in res_dirs:
    cmd += ["-S", r]
with open(os.path.join(out, "aapt", "aapt-command.txt"), "w") as f:
    f.write(" ".join(cmd) + "\n")
p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
noise = [l for l in p.stdout.splitlines() if l.strip() and "warning: string" not in l and "has no default translation" not in l]
if p.returncode != 0:
    print("\n".join(noise[-80:]))
    sys.exit("aapt failed (%d)" % p.returncode)

# R for the AAR packages: aapt's --extra-packages would write a full copy of the app's R (2.7 MB)
# per package (68 -> 183 MB of source). Instead the app's R nested classes are made non-final and
# each library R.<type> extends them: AAR code reads R fields by name at run time (getstatic
# resolves inherited static fields), so the values are the same with 1/60 of the source.
app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
src = open(app_r).read()
if nav_names:
    xml_block = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
    fields = "".join("        public static final int %s=%s;\n" % (n, re.search(r'int %s=(0x[0-9a-f]+);' % n, xml_block).group(1))
                     for n in sorted(set(nav_names)))
    src = src.replace("public static final class xml {", "public static final class navigation {\n%s    }\n    public static final class xml {" % fields, 1)
types = re.findall(r'public static final class (\w+) \{', src)
src = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', src)
open(app_r, "w").write(src)
for pk in pkgs:
    d = os.path.join(gen, *pk.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("/* generated by aapt-link.py: fields inherited from %s.R */\npackage %s;\n\n" % (app_pkg, pk))
        f.write("public final class R {\n    private R() {}\n")
        for t in types:
            f.write("    public static final class %s extends %s.R.%s { private %s() {} }\n" % (t, app_pkg, t, t))
        f.write("}\n")

cfg_dir = os.path.join(out, "generated-test-resources", "com", "android", "tools")
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
    f.write("android_custom_package=%s\n" % app_pkg)
print("aapt-link: %d res dirs, %d R packages, %d ids -> %s" % (len(res_dirs), len(pkgs) + 1, len(ids), apk))
